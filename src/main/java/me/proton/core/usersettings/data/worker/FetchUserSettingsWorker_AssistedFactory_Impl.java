/*
 * Creates FetchUserSettingsWorker objects from the two values supplied at run time, a Context and
 * WorkerParameters, by forwarding them to the FetchUserSettingsWorker_Factory given to the
 * constructor. Both static methods build one instance and wrap it in an InstanceFactory, whose
 * provider returns that same object on every get.
 */
package me.proton.core.usersettings.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

// Assisted factory implementation that delegates worker creation to the generated factory.
public final class FetchUserSettingsWorker_AssistedFactory_Impl implements FetchUserSettingsWorker_AssistedFactory {
  private final FetchUserSettingsWorker_Factory delegateFactory;

  FetchUserSettingsWorker_AssistedFactory_Impl(FetchUserSettingsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FetchUserSettingsWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<FetchUserSettingsWorker_AssistedFactory> create(
      FetchUserSettingsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchUserSettingsWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but typed as Dagger's own Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<FetchUserSettingsWorker_AssistedFactory> createFactoryProvider(
      FetchUserSettingsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchUserSettingsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
