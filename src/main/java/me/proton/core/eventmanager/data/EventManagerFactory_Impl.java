/*
 * Implements EventManagerFactory by forwarding each create call and its EventDeserializer to
 * EventManagerImpl_Factory, which fills in the other constructor inputs. The static creators wrap
 * one instance in an InstanceFactory, so each returned Provider yields that same object.
 */
package me.proton.core.eventmanager.data;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventManagerFactory_Impl implements EventManagerFactory {
  private final EventManagerImpl_Factory delegateFactory;

  EventManagerFactory_Impl(EventManagerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EventManagerImpl create(EventDeserializer deserializer) {
    return delegateFactory.get(deserializer);
  }

  public static Provider<EventManagerFactory> create(EventManagerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new EventManagerFactory_Impl(delegateFactory));
  }

  // Same result as create, but typed as Dagger's internal Provider for callers that need that
  // type.
  public static dagger.internal.Provider<EventManagerFactory> createFactoryProvider(
      EventManagerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new EventManagerFactory_Impl(delegateFactory));
  }
}
