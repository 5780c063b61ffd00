/*
 * Argument-free serializable route, internal to this module, usable wherever a
 * NavigationDestination is expected.
 */
package proton.android.authenticator.navigation.domain.graphs.home

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

@Serializable
internal data object HomePermissionsNavigationDestination : NavigationDestination
