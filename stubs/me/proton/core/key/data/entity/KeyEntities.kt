// Stand-in for the account library's key tables: key salts and the cache of public addresses and their keys.
package me.proton.core.key.data.entity

import androidx.room.Embedded
import androidx.room.Entity
import me.proton.core.domain.entity.UserId
import me.proton.core.key.domain.entity.key.KeyId

@Entity(primaryKeys = ["userId", "keyId"])
data class KeySaltEntity(val userId: UserId, val keyId: KeyId, val keySalt: String?)

data class SignedKeyListEntity(
    val data: String?,
    val signature: String?,
    val minEpochId: Int?,
    val maxEpochId: Int?,
    val expectedMinEpochId: Int?
)

@Entity(primaryKeys = ["email"])
data class PublicAddressEntity(
    val email: String,
    val recipientType: Int,
    val mimeType: String?,
    @Embedded(prefix = "signedKeyList_") val signedKeyListEntity: SignedKeyListEntity?,
    val ignoreKT: Int?
)

@Entity(primaryKeys = ["email", "publicKey"])
data class PublicAddressKeyEntity(val email: String, val flags: Int, val publicKey: String, val isPrimary: Boolean)

data class PublicAddressWithKeys(@Embedded val entity: PublicAddressEntity, val keys: List<PublicAddressKeyEntity>)

@Entity(primaryKeys = ["email"])
data class PublicAddressInfoEntity(
    val email: String,
    val warnings: List<String>,
    val protonMx: Boolean,
    val isProton: Int,
    @Embedded(prefix = "addressSignedKeyList_") val addressSignedKeyList: SignedKeyListEntity?,
    @Embedded(prefix = "catchAllSignedKeyList_") val catchAllSignedKeyList: SignedKeyListEntity?
)

@Entity(primaryKeys = ["email", "publicKey"])
data class PublicAddressKeyDataEntity(
    val email: String,
    val emailAddressType: Int,
    val flags: Int,
    val publicKey: String,
    val isPrimary: Boolean,
    val source: Int?
)

data class PublicAddressInfoWithKeys(@Embedded val info: PublicAddressInfoEntity, val keys: List<PublicAddressKeyDataEntity>)
