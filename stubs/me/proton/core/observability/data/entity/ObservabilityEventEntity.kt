// Stand-in for the account library's observability event table (listed by the database; nothing reads it here).
package me.proton.core.observability.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ObservabilityEventEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val name: String,
    val version: Long,
    val timestamp: Long,
    val data: String
)
