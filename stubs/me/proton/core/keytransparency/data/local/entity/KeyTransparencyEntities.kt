// Stand-in for the account library's key transparency tables.
package me.proton.core.keytransparency.data.local.entity

import androidx.room.Entity
import me.proton.core.domain.entity.UserId

@Entity(primaryKeys = ["userId", "changeId"])
data class AddressChangeEntity(
    val userId: UserId,
    val changeId: String,
    val counterEncrypted: String,
    val emailEncrypted: String,
    val epochIdEncrypted: String,
    val creationTimestampEncrypted: String,
    val publicKeysEncrypted: List<String>,
    val isObsolete: String
)

@Entity(primaryKeys = ["userId"])
data class SelfAuditResultEntity(val userId: UserId, val timestamp: Long)
