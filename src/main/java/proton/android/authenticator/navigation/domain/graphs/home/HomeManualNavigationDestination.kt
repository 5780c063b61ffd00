package proton.android.authenticator.navigation.domain.graphs.home

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

/**
 * Without an entry id the screen creates an entry, with one it edits that entry.
 */
@Serializable
internal data class HomeManualNavigationDestination(internal val entryId: String? = null) : NavigationDestination
