/*
 * Models the backups screen: the current backup settings plus a single event describing what just
 * happened.
 */
package proton.android.authenticator.features.backups.master.presentation

import proton.android.authenticator.business.backups.domain.Backup

internal sealed interface BackupsMasterEvent {

    data object Idle : BackupsMasterEvent

    data object OnBackupSucceeded : BackupsMasterEvent

    /**
     * Carries the failure reason as a plain Int instead of the reason type itself.
     */
    data class OnBackupFailed(val errorReason: Int) : BackupsMasterEvent

    data object OnUpdateFailed : BackupsMasterEvent

    data class OnFolderPicked(val uri: String) : BackupsMasterEvent

}

internal data class BackupsMasterState(
    val backup: Backup,
    val event: BackupsMasterEvent
) {

    /**
     * True only while backups are enabled and no encrypted password is set. Disabling backups
     * hides the warning even without a password.
     */
    val isPasswordWarningVisible: Boolean = backup.isEnabled && backup.encryptedPassword == null

}
