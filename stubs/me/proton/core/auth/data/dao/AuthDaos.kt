// Stand-in for the account library's trusted-device DAOs: the queries their implementations run.
package me.proton.core.auth.data.dao

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import me.proton.core.auth.data.entity.AuthDeviceEntity
import me.proton.core.auth.data.entity.DeviceSecretEntity
import me.proton.core.auth.domain.entity.AuthDeviceId
import me.proton.core.data.room.db.BaseDao
import me.proton.core.domain.entity.UserId
import me.proton.core.user.domain.entity.AddressId

@Dao
abstract class AuthDeviceDao : BaseDao<AuthDeviceEntity>() {
    abstract fun observeByUserId(userId: UserId): Flow<List<AuthDeviceEntity>>
    abstract suspend fun getByUserId(userId: UserId): List<AuthDeviceEntity>
    abstract suspend fun getByAddressId(addressId: AddressId): List<AuthDeviceEntity>
    abstract suspend fun deleteAll()
    protected abstract suspend fun deleteAllBatch(userIds: List<UserId>)
    protected abstract suspend fun deleteByDeviceIdBatch(deviceId: List<AuthDeviceId>)
}

@Dao
abstract class DeviceSecretDao : BaseDao<DeviceSecretEntity>() {
    abstract fun observeByUserId(userId: UserId): Flow<DeviceSecretEntity?>
    abstract suspend fun getByUserId(userId: UserId): DeviceSecretEntity?
    abstract suspend fun deleteAll(userId: UserId)
}

@Dao
abstract class MemberDeviceDao
