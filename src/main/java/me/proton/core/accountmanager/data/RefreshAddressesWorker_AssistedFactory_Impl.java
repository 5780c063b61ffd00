/*
 * Adapts RefreshAddressesWorker_Factory to the assisted-factory interface. create(context, params)
 * forwards both runtime arguments to the delegate's get, which adds the injected dependencies and
 * builds the worker. The static methods wrap one new adapter in an InstanceFactory so the graph
 * can expose it as a provider.
 */
package me.proton.core.accountmanager.data;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RefreshAddressesWorker_AssistedFactory_Impl implements RefreshAddressesWorker_AssistedFactory {
  private final RefreshAddressesWorker_Factory delegateFactory;

  RefreshAddressesWorker_AssistedFactory_Impl(RefreshAddressesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RefreshAddressesWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<RefreshAddressesWorker_AssistedFactory> create(
      RefreshAddressesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RefreshAddressesWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Does the same as the other create but is typed to Dagger's internal Provider. Each call wraps
   * its own adapter.
   */
  public static dagger.internal.Provider<RefreshAddressesWorker_AssistedFactory> createFactoryProvider(
      RefreshAddressesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RefreshAddressesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
