package proton.android.authenticator.business.backups.domain

/**
 * Runs the automatic backups by the settings' frequency while they are enabled.
 */
fun interface BackupScheduler {

    fun schedule(backup: Backup)

}
