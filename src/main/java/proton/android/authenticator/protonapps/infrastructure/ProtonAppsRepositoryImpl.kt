/*
 * Implements the repository by passing straight through to the local data source. Its flow emits
 * exactly what that source emits.
 */
package proton.android.authenticator.protonapps.infrastructure

import javax.inject.Inject
import proton.android.authenticator.protonapps.domain.ProtonAppsLocalDataSource
import proton.android.authenticator.protonapps.domain.ProtonAppsRepository

class ProtonAppsRepositoryImpl @Inject constructor(
    private val localDataSource: ProtonAppsLocalDataSource
) : ProtonAppsRepository {

    override fun findUninstalled() = localDataSource.observeUninstalled()

}
