/*
 * Onboarding route of the import onboarding step for one type, keyed by an Int import type.
 */
package proton.android.authenticator.navigation.domain.graphs.onboarding

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

@Serializable
data class OnboardingImportOnboardingNavigationDestination(internal val importType: Int) : NavigationDestination
