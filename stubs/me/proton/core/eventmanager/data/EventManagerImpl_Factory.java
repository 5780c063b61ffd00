// Stand-in for the generated factory of the account library's EventManagerImpl: the deserializer is its only input.
package me.proton.core.eventmanager.data;

public final class EventManagerImpl_Factory {
  public EventManagerImpl get(EventDeserializer deserializer) {
    return new EventManagerImpl(deserializer);
  }
}
