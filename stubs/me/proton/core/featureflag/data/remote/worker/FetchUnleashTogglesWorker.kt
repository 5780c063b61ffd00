// Stand-in for the account library's FetchUnleashTogglesWorker: there is no server to talk to; the work ends at once.
package me.proton.core.featureflag.data.remote.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class FetchUnleashTogglesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {
    override suspend fun doWork() = Result.success()
}
