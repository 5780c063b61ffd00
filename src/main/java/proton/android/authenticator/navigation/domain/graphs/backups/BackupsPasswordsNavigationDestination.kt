/*
 * Typed, serializable route for the backup password dialog, carrying its uri as a String.
 */
package proton.android.authenticator.navigation.domain.graphs.backups

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

@Serializable
data class BackupsPasswordsNavigationDestination(internal val uri: String) : NavigationDestination
