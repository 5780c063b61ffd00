// Stand-in for the account library's FeatureFlagWorkerManagerImpl: one fetch of the flags at a time, per user.
package me.proton.core.featureflag.data.worker

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import javax.inject.Inject
import me.proton.core.domain.entity.UserId
import me.proton.core.featureflag.data.remote.worker.FetchUnleashTogglesWorker
import me.proton.core.featureflag.domain.FeatureFlagWorkerManager

class FeatureFlagWorkerManagerImpl @Inject constructor(private val workManager: WorkManager) : FeatureFlagWorkerManager {

    override fun enqueueOneTime(userId: UserId?) {
        // Unlike the library, the worker gets no input; the user id only names the work.
        workManager.enqueueUniqueWork(
            uniqueWorkName(userId),
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<FetchUnleashTogglesWorker>().build()
        )
    }

    companion object {
        fun uniqueWorkName(userId: UserId?) = "FetchUnleashTogglesWorker-${userId?.id}"
    }

}
