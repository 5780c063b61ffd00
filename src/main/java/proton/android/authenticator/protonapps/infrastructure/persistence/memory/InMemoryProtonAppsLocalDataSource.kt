/*
 * Works out which ProtonApp entries are missing by asking the installed-app checker about each
 * entry's package name.
 */
package proton.android.authenticator.protonapps.infrastructure.persistence.memory

import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import proton.android.authenticator.protonapps.domain.ProtonApp
import proton.android.authenticator.protonapps.domain.ProtonAppsLocalDataSource
import proton.android.authenticator.shared.common.domain.checkers.AppInstalledChecker

class InMemoryProtonAppsLocalDataSource @Inject constructor(
    private val appInstalledChecker: AppInstalledChecker
) : ProtonAppsLocalDataSource {

    /**
     * A cold flow: each collection checks every entry again, emits one list in enum order, then
     * completes.
     */
    override fun observeUninstalled() = flow {
        emit(ProtonApp.entries.filterNot { app -> appInstalledChecker.isInstalled(app.packageName) })
    }

}
