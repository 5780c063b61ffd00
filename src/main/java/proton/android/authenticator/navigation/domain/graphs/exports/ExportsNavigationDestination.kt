/*
 * Route of the nested exports graph; popping it inclusively closes every export screen at once.
 */
package proton.android.authenticator.navigation.domain.graphs.exports

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

@Serializable
data object ExportsNavigationDestination : NavigationDestination
