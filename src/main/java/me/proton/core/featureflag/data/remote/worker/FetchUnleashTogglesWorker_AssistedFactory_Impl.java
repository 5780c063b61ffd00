/*
 * Builds FetchUnleashTogglesWorker objects from the Context and WorkerParameters that are known
 * only when the worker runs. It does this by forwarding both values to a
 * FetchUnleashTogglesWorker_Factory, which holds the remaining dependencies. The static methods
 * wrap one new adapter in an InstanceFactory, so every get on that provider hands back that same
 * adapter.
 */
package me.proton.core.featureflag.data.remote.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FetchUnleashTogglesWorker_AssistedFactory_Impl implements FetchUnleashTogglesWorker_AssistedFactory {
  private final FetchUnleashTogglesWorker_Factory delegateFactory;

  FetchUnleashTogglesWorker_AssistedFactory_Impl(FetchUnleashTogglesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FetchUnleashTogglesWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<FetchUnleashTogglesWorker_AssistedFactory> create(
      FetchUnleashTogglesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchUnleashTogglesWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<FetchUnleashTogglesWorker_AssistedFactory> createFactoryProvider(
      FetchUnleashTogglesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchUnleashTogglesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
