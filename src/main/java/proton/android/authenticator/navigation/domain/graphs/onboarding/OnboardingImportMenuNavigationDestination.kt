/*
 * Serializable navigation destination for the onboarding import menu, parameterised by an Int
 * import type code.
 */
package proton.android.authenticator.navigation.domain.graphs.onboarding

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

@Serializable
data class OnboardingImportMenuNavigationDestination(
    internal val importType: Int
) : NavigationDestination
