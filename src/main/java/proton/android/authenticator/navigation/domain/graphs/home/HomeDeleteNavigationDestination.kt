/*
 * Serializable navigation destination in the home graph whose only argument is a nullable entryId
 * string.
 */
package proton.android.authenticator.navigation.domain.graphs.home

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

@Serializable
internal data class HomeDeleteNavigationDestination(internal val entryId: String?) : NavigationDestination
