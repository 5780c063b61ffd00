/*
 * Creates DeleteAuthDeviceWorker instances for assisted injection by passing the runtime Context
 * and WorkerParameters to DeleteAuthDeviceWorker_Factory, which supplies the other dependencies.
 * The static methods wrap one new factory instance in a provider, once for the javax type and once
 * for the Dagger type.
 */
package me.proton.core.auth.data.repository;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeleteAuthDeviceWorker_AssistedFactory_Impl implements DeleteAuthDeviceWorker_AssistedFactory {
  private final DeleteAuthDeviceWorker_Factory delegateFactory;

  DeleteAuthDeviceWorker_AssistedFactory_Impl(DeleteAuthDeviceWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteAuthDeviceWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker through the delegate.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<DeleteAuthDeviceWorker_AssistedFactory> create(
      DeleteAuthDeviceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteAuthDeviceWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DeleteAuthDeviceWorker_AssistedFactory> createFactoryProvider(
      DeleteAuthDeviceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteAuthDeviceWorker_AssistedFactory_Impl(delegateFactory));
  }
}
