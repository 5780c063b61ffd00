// Stand-in for the account library's event metadata table (listed by the database; nothing reads it here).
package me.proton.core.eventmanager.data.entity

import androidx.room.Entity
import me.proton.core.domain.entity.UserId

@Entity(primaryKeys = ["userId", "config"])
data class EventMetadataEntity(
    val userId: UserId,
    val config: String,
    val eventId: String?,
    val nextEventId: String?,
    val refresh: String?,
    val more: Boolean?,
    val retry: Int,
    val state: String,
    val createdAt: Long,
    val updatedAt: Long?,
    val fetchedAt: Long?
)
