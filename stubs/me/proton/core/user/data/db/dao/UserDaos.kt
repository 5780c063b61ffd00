// Stand-in for the account library's user DAOs: the queries their implementations run.
package me.proton.core.user.data.db.dao

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import me.proton.core.crypto.common.keystore.EncryptedByteArray
import me.proton.core.data.room.db.BaseDao
import me.proton.core.domain.entity.UserId
import me.proton.core.user.data.entity.AddressEntity
import me.proton.core.user.data.entity.AddressKeyEntity
import me.proton.core.user.data.entity.AddressWithKeys
import me.proton.core.user.data.entity.UserEntity
import me.proton.core.user.data.entity.UserKeyEntity
import me.proton.core.user.data.entity.UserWithKeys
import me.proton.core.user.domain.entity.AddressId

/**
 * Like every DAO in this file, it gives its methods no query or operation annotation, which Room
 * requires on each abstract DAO method and the library's DAOs supply.
 */
@Dao
abstract class UserDao : BaseDao<UserEntity>() {
    abstract fun observeByUserId(userId: UserId): Flow<UserEntity?>
    abstract suspend fun getByUserId(userId: UserId): UserEntity?
    abstract suspend fun getPassphrase(userId: UserId): EncryptedByteArray?
    abstract suspend fun setPassphrase(userId: UserId, passphrase: EncryptedByteArray)
    abstract suspend fun setUsedSpace(userId: UserId, usedSpace: Long)
    abstract suspend fun setUsedBaseSpace(userId: UserId, usedBaseSpace: Long)
    abstract suspend fun setUsedDriveSpace(userId: UserId, usedDriveSpace: Long)
}

@Dao
abstract class UserKeyDao : BaseDao<UserKeyEntity>() {
    abstract fun observeAllByUserId(userId: UserId): Flow<List<UserKeyEntity>>
    abstract suspend fun getAllByUserId(userId: UserId): List<UserKeyEntity>
    abstract suspend fun deleteAllByUserId(userId: UserId)
}

@Dao
abstract class UserWithKeysDao : BaseDao<UserEntity>() {
    abstract fun observeByUserId(userId: UserId): Flow<UserWithKeys?>
    abstract suspend fun getByUserId(userId: UserId): UserWithKeys?
}

@Dao
abstract class AddressDao : BaseDao<AddressEntity>() {
    abstract fun observeByAddressId(addressId: AddressId): Flow<AddressEntity?>
    abstract fun observeAllByUserId(userId: UserId): Flow<List<AddressEntity>>
    abstract suspend fun getByAddressId(addressId: AddressId): AddressEntity?
    abstract suspend fun getByUserId(userId: UserId): List<AddressEntity>
    abstract suspend fun delete(addressIds: List<AddressId>)
    abstract suspend fun deleteAll(userId: UserId)
    abstract suspend fun deleteAll()
}

@Dao
abstract class AddressKeyDao : BaseDao<AddressKeyEntity>() {
    abstract fun observeAllByAddressId(addressId: AddressId): Flow<List<AddressKeyEntity>>
    abstract suspend fun getAllByAddressId(addressId: AddressId): List<AddressKeyEntity>
    abstract suspend fun deleteAllByAddressId(addressId: AddressId)
}

@Dao
abstract class AddressWithKeysDao : BaseDao<AddressEntity>() {
    abstract fun observeByUserId(userId: UserId): Flow<List<AddressWithKeys>>
    abstract suspend fun getByUserId(userId: UserId): List<AddressWithKeys>
}
