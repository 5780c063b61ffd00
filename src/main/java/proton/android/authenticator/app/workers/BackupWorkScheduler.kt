/*
 * Keeps WorkManager in step with the backup settings. When backups are on and a folder is chosen,
 * there is one unique periodic BackupWorker whose period is the frequency's number of days;
 * otherwise that work is cancelled.
 */
package proton.android.authenticator.app.workers

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import proton.android.authenticator.business.backups.domain.Backup
import proton.android.authenticator.business.backups.domain.BackupScheduler

class BackupWorkScheduler @Inject constructor(private val workManager: WorkManager) : BackupScheduler {

    override fun schedule(backup: Backup) {
        if (backup.isEnabled && backup.directoryUri != null) {
            val request = PeriodicWorkRequestBuilder<BackupWorker>(backup.frequencyType.days, TimeUnit.DAYS).build()
            // UPDATE replaces the request of any work already under this name, so a changed
            // frequency takes effect without starting a second chain.
            workManager.enqueueUniquePeriodicWork(BackupWorker.WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, request)
        } else {
            workManager.cancelUniqueWork(BackupWorker.WORK_NAME)
        }
    }

}
