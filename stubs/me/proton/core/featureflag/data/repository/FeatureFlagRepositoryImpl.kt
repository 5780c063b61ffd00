// Stand-in for the account library's FeatureFlagRepositoryImpl: no remote flags; every flag keeps its default.
package me.proton.core.featureflag.data.repository

import javax.inject.Inject
import me.proton.core.featureflag.domain.FeatureFlagOverrider
import me.proton.core.featureflag.domain.FeatureFlagWorkerManager
import me.proton.core.featureflag.domain.repository.FeatureFlagLocalDataSource
import me.proton.core.featureflag.domain.repository.FeatureFlagRemoteDataSource
import me.proton.core.observability.domain.ObservabilityManager
import me.proton.core.util.kotlin.CoroutineScopeProvider

/**
 * Ignores every argument, unlike the library's repository, which reads and stores flags through
 * them.
 */
class FeatureFlagRepositoryImpl @Inject constructor(
    localDataSource: FeatureFlagLocalDataSource,
    remoteDataSource: FeatureFlagRemoteDataSource,
    workerManager: FeatureFlagWorkerManager,
    observabilityManager: ObservabilityManager,
    featureFlagsOverrider: FeatureFlagOverrider,
    scope: CoroutineScopeProvider
)
