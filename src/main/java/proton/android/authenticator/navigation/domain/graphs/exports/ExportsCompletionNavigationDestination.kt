/*
 * Route of the export completion dialog, carrying the number of exported entries as an Int.
 */
package proton.android.authenticator.navigation.domain.graphs.exports

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

@Serializable
data class ExportsCompletionNavigationDestination(val exportedEntriesCount: Int) : NavigationDestination
