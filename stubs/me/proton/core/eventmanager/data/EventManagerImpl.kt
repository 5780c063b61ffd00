// Stand-in for the account library's EventManagerImpl: no server events are polled.
package me.proton.core.eventmanager.data

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class EventManagerImpl @AssistedInject constructor(@Assisted deserializer: EventDeserializer)
