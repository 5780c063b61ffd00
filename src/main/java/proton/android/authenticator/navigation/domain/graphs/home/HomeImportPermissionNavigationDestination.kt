/*
 * Serializable home-graph navigation destination with the same single importType argument as
 * HomeImportMenuNavigationDestination, but declared as a separate type.
 */
package proton.android.authenticator.navigation.domain.graphs.home

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

@Serializable
internal data class HomeImportPermissionNavigationDestination(internal val importType: Int) : NavigationDestination
