/*
 * Registers the unlock destination in a navigation graph, so that navigating to it shows the
 * unlock master screen.
 */
package proton.android.authenticator.navigation.domain.graphs.unlock

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import proton.android.authenticator.features.unlock.master.ui.UnlockMasterScreen

fun NavGraphBuilder.unlockNavigationGraph() {
    composable<UnlockNavigationDestination> {
        UnlockMasterScreen()
    }
}
