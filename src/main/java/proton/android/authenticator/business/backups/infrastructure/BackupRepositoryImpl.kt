/*
 * Keeps the backup settings in a private preferences file and mirrors them in a state flow. The
 * flow is filled once from the stored values when the object is built. Each save writes the
 * preferences first and then publishes the new settings, so collectors of find see every saved
 * value without reading storage again.
 */
package proton.android.authenticator.business.backups.infrastructure

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import proton.android.authenticator.business.backups.domain.Backup
import proton.android.authenticator.business.backups.domain.BackupFrequencyType
import proton.android.authenticator.business.backups.domain.BackupRepository

/**
 * Keeps the backup settings in the app's preferences; one instance serves the whole app.
 */
class BackupRepositoryImpl @Inject constructor(@param:ApplicationContext context: Context) : BackupRepository {

    private val preferences = context.getSharedPreferences("backups", Context.MODE_PRIVATE)

    /**
     * Missing keys fall back to the defaults of Backup: Daily, five kept backups, no folder. The
     * frequency is stored by its enum name, and valueOf throws for a name that matches no
     * constant. A last-backup time is stored as -1 when absent, and takeIf turns any negative
     * number back into null: a stored -1 reads as null, and a stored 1000 reads as 1000.
     */
    private val backupFlow = MutableStateFlow(
        Backup(
            isEnabled = preferences.getBoolean(IS_ENABLED, false),
            frequencyType = BackupFrequencyType.valueOf(preferences.getString(FREQUENCY_TYPE, null) ?: BackupFrequencyType.Daily.name),
            directoryUri = preferences.getString(DIRECTORY_URI, null),
            maxBackupCount = preferences.getInt(MAX_BACKUP_COUNT, Backup().maxBackupCount),
            lastBackupMillis = preferences.getLong(LAST_BACKUP_MILLIS, -1).takeIf { it >= 0 },
            encryptedPassword = preferences.getString(ENCRYPTED_PASSWORD, null),
            isPasswordAlertDismissed = preferences.getBoolean(IS_PASSWORD_ALERT_DISMISSED, false)
        )
    )

    /**
     * The same state flow is returned each time. A new collector gets the current settings at
     * once. Because Backup is a data class, saving a value equal to the current one emits nothing
     * new.
     */
    override fun find(): Flow<Backup> = backupFlow

    override suspend fun save(backup: Backup) {
        // A null string is put as a removal of its key, so a cleared folder or password reads back
        // as null. A null last-backup time is written as -1 to match the read side. apply updates
        // the in-memory preferences at once and writes the file in the background.
        preferences.edit()
            .putBoolean(IS_ENABLED, backup.isEnabled)
            .putString(FREQUENCY_TYPE, backup.frequencyType.name)
            .putString(DIRECTORY_URI, backup.directoryUri)
            .putInt(MAX_BACKUP_COUNT, backup.maxBackupCount)
            .putLong(LAST_BACKUP_MILLIS, backup.lastBackupMillis ?: -1)
            .putString(ENCRYPTED_PASSWORD, backup.encryptedPassword)
            .putBoolean(IS_PASSWORD_ALERT_DISMISSED, backup.isPasswordAlertDismissed)
            .apply()
        // The flow is published only after the edit is applied, so a collector never sees settings
        // that the preferences do not yet hold.
        backupFlow.value = backup
    }

    private companion object {

        private const val IS_ENABLED = "is_enabled"
        private const val FREQUENCY_TYPE = "frequency_type"
        private const val DIRECTORY_URI = "directory_uri"
        private const val MAX_BACKUP_COUNT = "max_backup_count"
        private const val LAST_BACKUP_MILLIS = "last_backup_millis"
        private const val ENCRYPTED_PASSWORD = "encrypted_password"
        private const val IS_PASSWORD_ALERT_DISMISSED = "is_password_alert_dismissed"

    }

}
