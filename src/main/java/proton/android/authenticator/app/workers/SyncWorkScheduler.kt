/*
 * Keeps the sync work in step with two flows: the sync setting and whether a user is signed in.
 * start launches one collector in the given scope that combines both into a single on/off value,
 * then schedules or cancels the work on each change. The collector lives as long as that scope.
 */
package proton.android.authenticator.app.workers

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.launch
import proton.android.authenticator.features.shared.usecases.settings.ObserveSettingsUseCase
import proton.android.authenticator.features.shared.users.usecases.ObserveIsUserAuthenticatedUseCase

/**
 * While sync is on and a user is signed in, the keys are fetched once and the entries synced now and then every
 * period; turning sync off or signing out stops the syncs.
 */
class SyncWorkScheduler(
    private val workManager: () -> WorkManager,
    private val observeSettingsUseCase: ObserveSettingsUseCase,
    private val observeIsUserAuthenticatedUseCase: ObserveIsUserAuthenticatedUseCase
) {

    /**
     * Example: sync on while signed out gives false, which is skipped; signing in gives true and
     * schedules; signing out gives false and cancels the periodic sync but leaves the key work as
     * is. Because the leading false values are dropped, start never cancels anything at launch.
     */
    fun start(scope: CoroutineScope) = scope.launch {
        combine(observeSettingsUseCase(), observeIsUserAuthenticatedUseCase()) { settings, isUserAuthenticated ->
            settings.isSyncEnabled && isUserAuthenticated
        }
            .distinctUntilChanged()
            .dropWhile { isSyncOn -> !isSyncOn }
            .collect { isSyncOn -> if (isSyncOn) schedule() else workManager().cancelUniqueWork(SYNC_WORK) }
    }

    private fun schedule() {
        // With KEEP, this request is ignored while a key work of that name is pending or running.
        // The periodic sync also uses KEEP, so work already enqueued keeps its schedule.
        workManager().enqueueUniqueWork(KEY_WORK, ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<KeyWorker>().build())
        workManager().enqueueUniquePeriodicWork(
            SYNC_WORK,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<SyncWorker>(SYNC_PERIOD_HOURS, TimeUnit.HOURS).build()
        )
    }

    companion object {
        const val KEY_WORK = "KeyWorker"
        const val SYNC_WORK = "SyncWorker"
        private const val SYNC_PERIOD_HOURS = 1L
    }
}
