// Stand-in for the account library's account tables: accounts, per-product metadata, sessions and session details.
package me.proton.core.account.data.entity

import androidx.room.Entity
import me.proton.core.account.domain.entity.AccountState
import me.proton.core.account.domain.entity.AccountType
import me.proton.core.account.domain.entity.SessionState
import me.proton.core.crypto.common.keystore.EncryptedByteArray
import me.proton.core.domain.entity.Product
import me.proton.core.domain.entity.UserId
import me.proton.core.network.domain.session.SessionId

@Entity(primaryKeys = ["userId"])
data class AccountEntity(
    val userId: UserId,
    val username: String?,
    val email: String?,
    val state: AccountState,
    val sessionId: SessionId?,
    val sessionState: SessionState?
)

@Entity(primaryKeys = ["userId", "product"])
data class AccountMetadataEntity(val userId: UserId, val product: Product, val primaryAtUtc: Long, val migrations: List<String>?)

@Entity(primaryKeys = ["sessionId"])
data class SessionEntity(
    val userId: UserId?,
    val sessionId: SessionId,
    val accessToken: String,
    val refreshToken: String,
    val scopes: List<String>,
    val product: Product
)

@Entity(primaryKeys = ["sessionId"])
data class SessionDetailsEntity(
    val sessionId: SessionId,
    val initialEventId: String?,
    val requiredAccountType: AccountType,
    val secondFactorEnabled: Boolean,
    val twoPassModeEnabled: Boolean,
    val passphrase: EncryptedByteArray?,
    val password: String?,
    val fido2AuthenticationOptionsJson: String?
)
