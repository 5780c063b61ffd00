/*
 * Argument-free serializable backups route; every navigation to it uses the same single object.
 */
package proton.android.authenticator.navigation.domain.graphs.backups

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

@Serializable
data object BackupsNavigationDestination : NavigationDestination
