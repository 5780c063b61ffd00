package proton.android.authenticator.business.backups.domain

/**
 * The automatic backups settings: the folder (a document tree uri) they go to, how often, how many are kept, the
 * password they are encrypted with (itself encrypted with the device key), and when the last one was made.
 */
data class Backup(
    val isEnabled: Boolean = false,
    val frequencyType: BackupFrequencyType = BackupFrequencyType.Daily,
    val directoryUri: String? = null,
    val maxBackupCount: Int = 5,
    val lastBackupMillis: Long? = null,
    val encryptedPassword: String? = null,
    val isPasswordAlertDismissed: Boolean = false
)

enum class BackupFrequencyType(val days: Long) { Daily(1), Weekly(7), Monthly(30) }
