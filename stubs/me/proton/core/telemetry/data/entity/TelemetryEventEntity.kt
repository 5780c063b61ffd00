// Stand-in for the account library's telemetry event table.
package me.proton.core.telemetry.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import me.proton.core.domain.entity.UserId

@Entity
data class TelemetryEventEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val userId: UserId?,
    val group: String,
    val name: String,
    val values: String,
    val dimensions: String,
    val timestamp: Long
)
