/*
 * Runs one entries sync as a WorkManager background job and reports the outcome to WorkManager.
 * Dagger assisted injection supplies the Context and WorkerParameters when the worker is created,
 * and the sync use case comes from the dependency graph.
 */
package proton.android.authenticator.app.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import proton.android.authenticator.features.shared.entries.usecases.SyncEntriesModelsUseCase
import proton.android.authenticator.shared.common.logs.AuthenticatorLogger

class SyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val syncEntriesUseCase: SyncEntriesModelsUseCase
) : CoroutineWorker(context, workerParameters) {

    /**
     * The first fold branch handles success; the second receives the failure reason, which is
     * logged.
     */
    override suspend fun doWork(): Result = syncEntriesUseCase(false).fold(
        { AuthenticatorLogger.i(TAG, "Entries sync succeeded")
            Result.success()
        },
        { reason ->
            AuthenticatorLogger
                .w(TAG, "Entries sync failed: $reason")
            // Returning failure rather than retry tells WorkManager not to reschedule this run.
            Result.failure()
        }
    )

    private companion object {
        private const val TAG = "SyncWorker"
    }
}
