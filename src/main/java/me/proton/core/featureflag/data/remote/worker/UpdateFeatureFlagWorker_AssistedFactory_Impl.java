/*
 * Builds UpdateFeatureFlagWorker objects from the Context and WorkerParameters that are known only
 * when the worker runs. It does this by forwarding both values to an
 * UpdateFeatureFlagWorker_Factory, which holds the other dependencies. The static methods wrap one
 * new adapter in an InstanceFactory, so every get on that provider returns that same adapter.
 */
package me.proton.core.featureflag.data.remote.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpdateFeatureFlagWorker_AssistedFactory_Impl implements UpdateFeatureFlagWorker_AssistedFactory {
  private final UpdateFeatureFlagWorker_Factory delegateFactory;

  UpdateFeatureFlagWorker_AssistedFactory_Impl(UpdateFeatureFlagWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateFeatureFlagWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UpdateFeatureFlagWorker_AssistedFactory> create(
      UpdateFeatureFlagWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateFeatureFlagWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<UpdateFeatureFlagWorker_AssistedFactory> createFactoryProvider(
      UpdateFeatureFlagWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateFeatureFlagWorker_AssistedFactory_Impl(delegateFactory));
  }
}
