// Stand-in for the account library's FeatureFlagWorkerManager: schedules a fetch of the feature flags.
package me.proton.core.featureflag.domain

import me.proton.core.domain.entity.UserId

interface FeatureFlagWorkerManager {
    fun enqueueOneTime(userId: UserId?)
}
