/*
 * Argument-free serializable route of the biometrics step of onboarding; every navigation shares
 * one object.
 */
package proton.android.authenticator.navigation.domain.graphs.onboarding

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

@Serializable
data object OnboardingBiometricsNavigationDestination : NavigationDestination
