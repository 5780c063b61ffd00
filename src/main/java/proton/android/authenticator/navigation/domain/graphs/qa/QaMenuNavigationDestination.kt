/*
 * Internal, argument-free serializable route of the QA menu, visible only inside this module.
 */
package proton.android.authenticator.navigation.domain.graphs.qa

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

@Serializable
internal data object QaMenuNavigationDestination : NavigationDestination
