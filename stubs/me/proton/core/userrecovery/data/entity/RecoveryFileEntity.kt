// Stand-in for the account library's recovery file table (listed by the database; nothing reads it here).
package me.proton.core.userrecovery.data.entity

import androidx.room.Entity
import me.proton.core.domain.entity.UserId

@Entity(primaryKeys = ["recoverySecretHash"])
data class RecoveryFileEntity(
    val userId: UserId,
    val createdAtUtcMillis: Long,
    val keyCount: Int?,
    val recoveryFile: String,
    val recoverySecretHash: String
)
