/*
 * Serializable home-graph navigation destination whose only argument is an importType integer; as
 * a data class, two destinations with equal importType compare equal.
 */
package proton.android.authenticator.navigation.domain.graphs.home

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

@Serializable
internal data class HomeImportMenuNavigationDestination(internal val importType: Int) : NavigationDestination
