/*
 * Implements the SubscribePurchaseWorker assisted factory by passing each create call's Context
 * and WorkerParameters to a SubscribePurchaseWorker_Factory, which supplies the injected
 * dependencies. The two static methods each wrap a new implementation around the given delegate in
 * an InstanceFactory, typed once as a javax.inject.Provider and once as a
 * dagger.internal.Provider.
 */
package me.proton.core.plan.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SubscribePurchaseWorker_AssistedFactory_Impl implements SubscribePurchaseWorker_AssistedFactory {
  private final SubscribePurchaseWorker_Factory delegateFactory;

  SubscribePurchaseWorker_AssistedFactory_Impl(SubscribePurchaseWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SubscribePurchaseWorker create(Context appContext, WorkerParameters params) {
    // Only the runtime context and parameters come from the caller, and the delegate reads its
    // providers for the rest.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<SubscribePurchaseWorker_AssistedFactory> create(
      SubscribePurchaseWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SubscribePurchaseWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SubscribePurchaseWorker_AssistedFactory> createFactoryProvider(
      SubscribePurchaseWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SubscribePurchaseWorker_AssistedFactory_Impl(delegateFactory));
  }
}
