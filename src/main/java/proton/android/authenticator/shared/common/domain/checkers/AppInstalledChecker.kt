/*
 * Reports whether an Android package with the given name is installed.
 */
package proton.android.authenticator.shared.common.domain.checkers

interface AppInstalledChecker {

    suspend fun isInstalled(packageName: String): Boolean

}
