/*
 * Answers whether a package is installed by asking the PackageManager for its info, on the IO
 * dispatcher.
 */
package proton.android.authenticator.shared.common.checkers

import android.content.pm.PackageManager
import javax.inject.Inject
import kotlinx.coroutines.withContext
import proton.android.authenticator.shared.common.domain.checkers.AppInstalledChecker
import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers

class AndroidAppInstalledChecker @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val packageManager: PackageManager
) : AppInstalledChecker {

    override suspend fun isInstalled(packageName: String): Boolean = withContext(appDispatchers.io) {
        try {
            // Only whether the lookup succeeds matters; flags 0 asks for no extra detail.
            // NameNotFoundException maps to false, and any other exception propagates.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }
    }

}
