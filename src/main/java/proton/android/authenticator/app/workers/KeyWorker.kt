/*
 * Fetches the sync keys in a one-time job that SyncWorkScheduler enqueues under its KEY_WORK name.
 * The use case loads the keys, and its return value is discarded.
 */
package proton.android.authenticator.app.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import proton.android.authenticator.features.shared.keys.usecases.GetAllKeysUseCase
import proton.android.authenticator.shared.common.logs.AuthenticatorLogger

/**
 * Fetches the signed-in user's sync keys, creating the first one, so that they are ready for the syncs.
 */
@HiltWorker
class KeyWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val getAllKeysUseCase: GetAllKeysUseCase
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = try {
        getAllKeysUseCase()
        Result.success()
    } catch (exception: Exception) {
        AuthenticatorLogger.w(TAG, exception)
        // Any exception is logged as a warning and then asks WorkManager to retry later with its
        // backoff, rather than failing the work.
        Result.retry()
    }

    private companion object {
        private const val TAG = "KeyWorker"
    }
}
