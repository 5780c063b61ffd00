/*
 * Destination for the onboarding import scan step; kotlinx serialization lets it and its Int
 * import type be encoded and restored.
 */
package proton.android.authenticator.navigation.domain.graphs.onboarding

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

@Serializable
data class OnboardingImportScanNavigationDestination(
    internal val importType: Int
) : NavigationDestination
