/*
 * Makes ObservabilityWorker objects from a Context and WorkerParameters known only when work runs,
 * by passing both to ObservabilityWorker_Factory.get. The static helpers wrap a new implementation
 * in a provider that returns that same object each time.
 */
package me.proton.core.observability.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObservabilityWorker_AssistedFactory_Impl implements ObservabilityWorker_AssistedFactory {
  private final ObservabilityWorker_Factory delegateFactory;

  ObservabilityWorker_AssistedFactory_Impl(ObservabilityWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Keeps no state between calls; each result is whatever the delegate builds for these exact
  // arguments.
  @Override
  public ObservabilityWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<ObservabilityWorker_AssistedFactory> create(
      ObservabilityWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ObservabilityWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Same as create, but returns Dagger's internal Provider type instead of javax.inject.Provider.
  public static dagger.internal.Provider<ObservabilityWorker_AssistedFactory> createFactoryProvider(
      ObservabilityWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ObservabilityWorker_AssistedFactory_Impl(delegateFactory));
  }
}
