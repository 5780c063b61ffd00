package proton.android.authenticator.navigation.domain.graphs.onboarding

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

/** Route of the onboarding nested graph, the start on the first run. */
@Serializable
data object OnboardingNavigationDestination : NavigationDestination
