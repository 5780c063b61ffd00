// Stand-in for the account library's user settings DAOs: the queries their implementations run.
package me.proton.core.usersettings.data.db.dao

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import me.proton.core.data.room.db.BaseDao
import me.proton.core.domain.entity.UserId
import me.proton.core.usersettings.data.entity.OrganizationEntity
import me.proton.core.usersettings.data.entity.OrganizationKeysEntity
import me.proton.core.usersettings.data.entity.UserSettingsEntity

@Dao
abstract class UserSettingsDao : BaseDao<UserSettingsEntity>() {
    abstract fun observeByUserId(userId: UserId): Flow<UserSettingsEntity?>
    abstract suspend fun getByUserId(userId: UserId): UserSettingsEntity?
    abstract suspend fun delete(userId: UserId)
    abstract suspend fun deleteAll()
}

@Dao
abstract class OrganizationDao : BaseDao<OrganizationEntity>() {
    abstract fun observeByUserId(userId: UserId): Flow<OrganizationEntity?>
    abstract suspend fun getByUserId(userId: UserId): OrganizationEntity?
    abstract suspend fun delete(userId: UserId)
    abstract suspend fun deleteAll()
}

@Dao
abstract class OrganizationKeysDao : BaseDao<OrganizationKeysEntity>() {
    abstract fun observeByUserId(userId: UserId): Flow<OrganizationKeysEntity?>
    abstract suspend fun getByUserId(userId: UserId): OrganizationKeysEntity?
    abstract suspend fun delete(userId: UserId)
    abstract suspend fun deleteAll()
}
