/*
 * Builds FetchFeatureIdsWorker objects from the Context and WorkerParameters that are known only
 * when the worker runs. It does this by forwarding both values to a FetchFeatureIdsWorker_Factory,
 * which holds the other dependencies. The static methods wrap one new adapter in an
 * InstanceFactory, so every get on that provider returns that same adapter.
 */
package me.proton.core.featureflag.data.remote.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FetchFeatureIdsWorker_AssistedFactory_Impl implements FetchFeatureIdsWorker_AssistedFactory {
  private final FetchFeatureIdsWorker_Factory delegateFactory;

  FetchFeatureIdsWorker_AssistedFactory_Impl(FetchFeatureIdsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FetchFeatureIdsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<FetchFeatureIdsWorker_AssistedFactory> create(
      FetchFeatureIdsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchFeatureIdsWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<FetchFeatureIdsWorker_AssistedFactory> createFactoryProvider(
      FetchFeatureIdsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchFeatureIdsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
