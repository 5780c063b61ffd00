/*
 * Route of the export error dialog; errorReason is the Int the passwords screen reports.
 */
package proton.android.authenticator.navigation.domain.graphs.exports

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

@Serializable
data class ExportsErrorsNavigationDestination(val errorReason: Int) : NavigationDestination
