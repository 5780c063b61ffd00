/*
 * Connects the sync master screen to two channels. Plain navigation commands go to onNavigate,
 * while sign-in and sign-up start a NavigationFlow through onLaunchNavigationFlow instead. Errors
 * open the sync error destination after popping up to the home master destination. The grid action
 * pops back to home master and keeps it on the stack.
 */
package proton.android.authenticator.navigation.domain.graphs.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import proton.android.authenticator.features.sync.master.ui.SyncMasterScreen
import proton.android.authenticator.features.sync.shared.presentation.SyncErrorType
import proton.android.authenticator.navigation.domain.commands.NavigationCommand
import proton.android.authenticator.navigation.domain.flows.NavigationFlow
import proton.android.authenticator.navigation.domain.graphs.sync.SyncErrorNavigationDestination

/**
 * Both callbacks are supplied by the caller; the route only chooses which one each screen action
 * uses.
 */
@Suppress("FunctionNaming")
internal class SyncMasterRoute(
    private val onNavigate: (NavigationCommand) -> Unit,
    private val onLaunchNavigationFlow: (NavigationFlow) -> Unit
) {

    @Composable
    operator fun AnimatedContentScope.invoke(navBackStackEntry: NavBackStackEntry) {
        // SyncErrorType is passed as its ordinal, so reordering that enum's constants changes the
        // number the error destination receives. For example, the first constant sends 0.
        SyncMasterScreen(

            onNavigateBack = {
                onNavigate.invoke(NavigationCommand.NavigateUp)
            },
            onNavigateToSyncFlowSignIn = {
                onLaunchNavigationFlow.invoke(NavigationFlow.SignIn)
            },
            onNavigateToSyncFlowSignUp = {
                onLaunchNavigationFlow.invoke(NavigationFlow.SignUp)
            },
            onNavigateToSyncError = { type: SyncErrorType ->
                onNavigate.invoke(
                    NavigationCommand.NavigateToWithPopup(
                        destination = SyncErrorNavigationDestination(type.ordinal),
                        popUpToRoute = HomeMasterNavigationDestination,
                    )
                )
            },
            onNavigateToSyncGrid = {
                onNavigate.invoke(
                    NavigationCommand.PopupTo(
                        destination = HomeMasterNavigationDestination,
                        inclusive = false
                    )
                )
            }

        )
    }

}
