// Stand-in for the account library's account DAOs: the queries their implementations run.
package me.proton.core.account.data.db

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import me.proton.core.account.data.entity.AccountEntity
import me.proton.core.account.data.entity.SessionDetailsEntity
import me.proton.core.account.data.entity.SessionEntity
import me.proton.core.data.room.db.BaseDao
import me.proton.core.domain.entity.Product
import me.proton.core.domain.entity.UserId
import me.proton.core.network.domain.session.SessionId

@Dao
abstract class AccountDao : BaseDao<AccountEntity>() {
    abstract fun findAll(): Flow<List<AccountEntity>>
    abstract suspend fun getByUserId(userId: UserId): AccountEntity?
    abstract suspend fun delete(userId: UserId)
}

@Dao
abstract class AccountMetadataDao

@Dao
abstract class SessionDao : BaseDao<SessionEntity>() {
    abstract fun findAll(product: Product): Flow<List<SessionEntity>>
    abstract fun findBySessionId(sessionId: SessionId): Flow<SessionEntity?>
    abstract suspend fun get(sessionId: SessionId): SessionEntity?
    abstract suspend fun getSessionId(userId: UserId): SessionId?
    abstract suspend fun getUnauthenticatedSessionId(): SessionId?
    abstract suspend fun delete(sessionId: SessionId)
    abstract suspend fun updateScopes(sessionId: SessionId, scopes: String)
    abstract suspend fun updateToken(sessionId: SessionId, accessToken: String, refreshToken: String)
}

@Dao
abstract class SessionDetailsDao : BaseDao<SessionDetailsEntity>() {
    abstract fun findBySessionId(sessionId: SessionId): Flow<SessionDetailsEntity?>
    abstract suspend fun getBySessionId(sessionId: SessionId): SessionDetailsEntity?
    abstract suspend fun delete(sessionId: SessionId)
    abstract suspend fun clearAuthSecrets(sessionId: SessionId)
}
