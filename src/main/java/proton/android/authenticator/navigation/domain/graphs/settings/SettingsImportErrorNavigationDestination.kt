/*
 * Settings route for a failed import, carrying the reported error status as an Int.
 */
package proton.android.authenticator.navigation.domain.graphs.settings

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

@Serializable
internal data class SettingsImportErrorNavigationDestination(internal val errorStatus: Int) : NavigationDestination
