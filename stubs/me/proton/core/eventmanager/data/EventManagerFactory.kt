// Stand-in for the account library's EventManagerFactory: makes an event manager for a deserializer.
package me.proton.core.eventmanager.data

import dagger.assisted.AssistedFactory

@AssistedFactory
interface EventManagerFactory {
    fun create(deserializer: EventDeserializer): EventManagerImpl
}
