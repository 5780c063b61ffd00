package proton.android.authenticator.navigation.domain.graphs.home

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

/**
 * The import options step, also the popup target of the import flow.
 */
@Serializable
internal data object HomeImportNavigationDestination : NavigationDestination
