/*
 * Lets the assisted-factory interface for RefreshUserAddressesWorker create workers by forwarding
 * the Context and WorkerParameters to RefreshUserAddressesWorker_Factory.get, which supplies the
 * product and both repositories. Both static methods wrap a single new adapter in an
 * InstanceFactory, so every lookup through the returned provider yields that same adapter.
 */
package me.proton.core.accountmanager.data;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RefreshUserAddressesWorker_AssistedFactory_Impl implements RefreshUserAddressesWorker_AssistedFactory {
  private final RefreshUserAddressesWorker_Factory delegateFactory;

  RefreshUserAddressesWorker_AssistedFactory_Impl(RefreshUserAddressesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RefreshUserAddressesWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<RefreshUserAddressesWorker_AssistedFactory> create(
      RefreshUserAddressesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RefreshUserAddressesWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Variant of create that returns Dagger's internal Provider type for callers that need it. It
   * otherwise behaves the same.
   */
  public static dagger.internal.Provider<RefreshUserAddressesWorker_AssistedFactory> createFactoryProvider(
      RefreshUserAddressesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RefreshUserAddressesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
