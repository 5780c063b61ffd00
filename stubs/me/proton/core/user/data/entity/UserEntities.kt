// Stand-in for the account library's user tables: the signed-in user, its keys, its addresses and their keys.
package me.proton.core.user.data.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import me.proton.core.crypto.common.keystore.EncryptedByteArray
import me.proton.core.domain.entity.UserId
import me.proton.core.key.data.entity.SignedKeyListEntity
import me.proton.core.key.domain.entity.key.KeyId
import me.proton.core.network.domain.session.SessionId
import me.proton.core.user.domain.entity.AddressId

data class UserRecoveryEntity(val state: Int, val startTime: Long, val endTime: Long, val sessionId: SessionId?, val reason: Int?)

@Entity(primaryKeys = ["userId"])
data class UserEntity(
    val userId: UserId,
    val email: String?,
    val name: String?,
    val displayName: String?,
    val currency: String,
    val credit: Int,
    val createdAtUtc: Long,
    val usedSpace: Long,
    val maxSpace: Long,
    val maxUpload: Long,
    val type: Int?,
    val role: Int?,
    @ColumnInfo(name = "private") val isPrivate: Boolean,
    val subscribed: Int,
    val services: Int,
    val delinquent: Int?,
    @Embedded(prefix = "recovery_") val recovery: UserRecoveryEntity?,
    val passphrase: EncryptedByteArray?,
    val flags: Map<String, Boolean>?,
    val maxBaseSpace: Long?,
    val maxDriveSpace: Long?,
    val usedBaseSpace: Long?,
    val usedDriveSpace: Long?
)

@Entity(primaryKeys = ["keyId"])
data class UserKeyEntity(
    val userId: UserId,
    val keyId: KeyId,
    val version: Int,
    val privateKey: String,
    val isPrimary: Boolean,
    val isUnlockable: Boolean,
    val fingerprint: String?,
    val activation: String?,
    val active: Boolean?,
    val recoverySecretHash: String?,
    val recoverySecretSignature: String?
)

data class UserWithKeys(@Embedded val entity: UserEntity, val keys: List<UserKeyEntity>)

@Entity(primaryKeys = ["addressId"])
data class AddressEntity(
    val userId: UserId,
    val addressId: AddressId,
    val email: String,
    val displayName: String?,
    val signature: String?,
    val domainId: String?,
    val canSend: Boolean,
    val canReceive: Boolean,
    val enabled: Boolean,
    val type: Int?,
    val order: Int,
    @Embedded(prefix = "signedKeyList_") val signedKeyList: SignedKeyListEntity?
)

@Entity(primaryKeys = ["keyId"])
data class AddressKeyEntity(
    val addressId: AddressId,
    val keyId: KeyId,
    val version: Int,
    val privateKey: String,
    val isPrimary: Boolean,
    val isUnlockable: Boolean,
    val flags: Int,
    val passphrase: EncryptedByteArray?,
    val token: String?,
    val signature: String?,
    val fingerprint: String?,
    val fingerprints: List<String>?,
    val activation: String?,
    val active: Boolean
)

data class AddressWithKeys(@Embedded val entity: AddressEntity, val keys: List<AddressKeyEntity>)
