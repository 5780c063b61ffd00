package proton.android.authenticator.navigation.domain.graphs.home

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

/** Route of the home nested graph. */
@Serializable
data object HomeNavigationDestination : NavigationDestination
