// Stand-in for the account library's key DAOs: the queries their implementations run.
package me.proton.core.key.data.db

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import me.proton.core.data.room.db.BaseDao
import me.proton.core.domain.entity.UserId
import me.proton.core.key.data.entity.KeySaltEntity
import me.proton.core.key.data.entity.PublicAddressEntity
import me.proton.core.key.data.entity.PublicAddressInfoEntity
import me.proton.core.key.data.entity.PublicAddressInfoWithKeys
import me.proton.core.key.data.entity.PublicAddressKeyDataEntity
import me.proton.core.key.data.entity.PublicAddressWithKeys

/**
 * No method in these DAOs carries a Room query annotation, unlike the library's DAOs.
 */
@Dao
abstract class KeySaltDao : BaseDao<KeySaltEntity>() {
    abstract fun findAllByUserId(userId: UserId): Flow<List<KeySaltEntity>>
    abstract suspend fun deleteByUserId(userId: UserId)
    abstract suspend fun deleteAll()
}

@Dao
abstract class PublicAddressDao : BaseDao<PublicAddressEntity>() {
    abstract fun findByEmail(email: String?): Flow<PublicAddressEntity?>
    abstract suspend fun deleteByEmail(email: String?)
    abstract suspend fun deleteAll()
}

/**
 * Has no members in this stub, unlike the library's DAO for public address keys.
 */
@Dao
abstract class PublicAddressKeyDao

@Dao
abstract class PublicAddressWithKeysDao : BaseDao<PublicAddressEntity>() {
    abstract fun findWithKeysByEmail(email: String): Flow<PublicAddressWithKeys?>
    abstract suspend fun getWithKeysByEmail(email: String): PublicAddressWithKeys?
}

@Dao
abstract class PublicAddressInfoDao : BaseDao<PublicAddressInfoEntity>() {
    abstract suspend fun deleteAll()
    abstract suspend fun deleteByEmail(email: String)
}

@Dao
abstract class PublicAddressKeyDataDao : BaseDao<PublicAddressKeyDataEntity>() {
    abstract suspend fun deleteByEmail(email: String)
}

@Dao
abstract class PublicAddressInfoWithKeysDao {
    abstract fun findWithKeysByEmail(email: String): Flow<PublicAddressInfoWithKeys?>
}
