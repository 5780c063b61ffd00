/*
 * Creates UpdateUserSettingsWorker objects from a Context and WorkerParameters by passing both
 * unchanged to the UpdateUserSettingsWorker_Factory supplied at construction. Either static method
 * builds one instance and wraps it in an InstanceFactory, so every get on the returned provider
 * yields that same factory object.
 */
package me.proton.core.usersettings.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

// Assisted factory implementation that delegates worker creation to the generated factory.
public final class UpdateUserSettingsWorker_AssistedFactory_Impl implements UpdateUserSettingsWorker_AssistedFactory {
  private final UpdateUserSettingsWorker_Factory delegateFactory;

  UpdateUserSettingsWorker_AssistedFactory_Impl(UpdateUserSettingsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateUserSettingsWorker create(Context context, WorkerParameters workerParams) {
    // No state is kept here; each call is a straight pass-through to the delegate.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<UpdateUserSettingsWorker_AssistedFactory> create(
      UpdateUserSettingsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateUserSettingsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UpdateUserSettingsWorker_AssistedFactory> createFactoryProvider(
      UpdateUserSettingsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateUserSettingsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
