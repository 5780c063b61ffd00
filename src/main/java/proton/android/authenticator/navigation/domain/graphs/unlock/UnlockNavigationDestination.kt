package proton.android.authenticator.navigation.domain.graphs.unlock

import kotlinx.serialization.Serializable
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

/** The unlock screen, pushed over the app while it is locked and popped once it is unlocked. */
@Serializable
data object UnlockNavigationDestination : NavigationDestination
