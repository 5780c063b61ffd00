/*
 * Creates EventWorker objects by handing the caller's Context and WorkerParameters to
 * EventWorker_Factory, which supplies the worker's other dependencies. Both static creators build
 * a new instance of this class and wrap it in an InstanceFactory; they differ only in the Provider
 * type they return.
 */
package me.proton.core.eventmanager.data.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventWorker_AssistedFactory_Impl implements EventWorker_AssistedFactory {
  private final EventWorker_Factory delegateFactory;

  EventWorker_AssistedFactory_Impl(EventWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EventWorker create(Context context, WorkerParameters parameters) {
    // Only the context and parameters come from the caller; delegateFactory must provide anything
    // else EventWorker needs.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<EventWorker_AssistedFactory> create(EventWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EventWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EventWorker_AssistedFactory> createFactoryProvider(
      EventWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EventWorker_AssistedFactory_Impl(delegateFactory));
  }
}
