/*
 * Connects RefreshUserWorker_AssistedFactory to RefreshUserWorker_Factory. create passes the
 * Context and WorkerParameters straight to the delegate's get, which adds the injected
 * dependencies and builds a RefreshUserWorker. The static methods each wrap a new adapter in an
 * InstanceFactory, giving a provider that always returns that one adapter.
 */
package me.proton.core.accountmanager.data;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RefreshUserWorker_AssistedFactory_Impl implements RefreshUserWorker_AssistedFactory {
  private final RefreshUserWorker_Factory delegateFactory;

  RefreshUserWorker_AssistedFactory_Impl(RefreshUserWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RefreshUserWorker create(Context context, WorkerParameters workerParams) {
    // No state is kept between calls, and every create goes straight to the delegate with the
    // caller's context and parameters.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<RefreshUserWorker_AssistedFactory> create(
      RefreshUserWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RefreshUserWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RefreshUserWorker_AssistedFactory> createFactoryProvider(
      RefreshUserWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RefreshUserWorker_AssistedFactory_Impl(delegateFactory));
  }
}
