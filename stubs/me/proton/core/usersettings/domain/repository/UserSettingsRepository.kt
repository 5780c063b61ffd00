// Stand-in for the account library's user settings repository: a user's settings in the local table only (no
// server), with the telemetry and crash-report flags the app reads and writes.
package me.proton.core.usersettings.domain.repository

import kotlinx.coroutines.flow.Flow
import me.proton.core.domain.entity.UserId
import me.proton.core.usersettings.data.db.dao.UserSettingsDao
import me.proton.core.usersettings.data.entity.PasswordEntity
import me.proton.core.usersettings.data.entity.UserSettingsEntity

class UserSettingsRepository(private val userSettingsDao: UserSettingsDao) {

    fun observeUserSettings(userId: UserId): Flow<UserSettingsEntity?> = userSettingsDao.observeByUserId(userId)

    suspend fun updateTelemetry(userId: UserId, isEnabled: Boolean) = update(userId) { copy(telemetry = isEnabled) }

    suspend fun updateCrashReports(userId: UserId, isEnabled: Boolean) = update(userId) { copy(crashReports = isEnabled) }

    private suspend fun update(userId: UserId, change: UserSettingsEntity.() -> UserSettingsEntity) {
        val current = userSettingsDao.getByUserId(userId) ?: UserSettingsEntity(
            userId, null, null, PasswordEntity(null, null), null, null, null, null, null, null, null, null, null, null, null, null, null, null
        )
        userSettingsDao.insertOrUpdate(current.change())
    }

}
