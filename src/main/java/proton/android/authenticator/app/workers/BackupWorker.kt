/*
 * The worker runs the backup use case and folds its result into two things: a notification and a
 * WorkManager result. A success posts the success texts and a failure posts the generic automatic
 * backup texts, and both outcomes use the same notification id.
 */
package proton.android.authenticator.app.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import proton.android.authenticator.R
import proton.android.authenticator.features.shared.usecases.backups.GenerateBackupUseCase
import proton.android.authenticator.shared.common.domain.dispatchers.NotificationDispatcher

/**
 * Makes an automatic backup and tells the user how it went with a notification.
 */
@HiltWorker
class BackupWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val generateBackupUseCase: GenerateBackupUseCase,
    private val notificationDispatcher: NotificationDispatcher
) : CoroutineWorker(context, workerParameters) {

    /**
     * Returning failure rather than retry means a failed run is not repeated early, but the
     * periodic work still runs at its next period.
     */
    override suspend fun doWork(): Result = generateBackupUseCase().fold(
        onSuccess = {
            notify(R.string.notification_automatic_backups_success_title, R.string.notification_automatic_backups_success_message)
            Result.success()
        },
        onFailure = {
            notify(R.string.notification_automatic_backups_title, R.string.notification_automatic_backups_message)
            Result.failure()
        }
    )

    private fun notify(titleResId: Int, messageResId: Int) {
        notificationDispatcher.dispatch(NOTIFICATION_ID, applicationContext.getString(titleResId), applicationContext.getString(messageResId))
    }

    internal companion object {

        /**
         * This is the unique name BackupWorkScheduler uses to enqueue and cancel the periodic
         * work.
         */
        internal const val WORK_NAME = "automatic_backups"

        /**
         * One id serves both the success and the failure notification.
         */
        private const val NOTIFICATION_ID = 1

    }

}
