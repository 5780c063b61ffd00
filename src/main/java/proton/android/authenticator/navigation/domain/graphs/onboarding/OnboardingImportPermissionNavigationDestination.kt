/*
 * Navigation destination for the onboarding import permission step; its Int import type is
 * readable only within this module.
 */
package proton.android.authenticator.navigation.domain.graphs.onboarding

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

@Serializable
data class OnboardingImportPermissionNavigationDestination(
    internal val importType: Int
) : NavigationDestination
