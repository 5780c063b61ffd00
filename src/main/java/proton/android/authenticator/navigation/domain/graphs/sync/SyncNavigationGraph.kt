/*
 * Registers the sync destinations directly on the caller's graph, without a nested route. The
 * master screen is a composable, and the error and disable screens are dialogs. Screen callbacks
 * become NavigationCommands. Sign-in and sign-up leave through onLaunchNavigationFlow, which is
 * handed to SyncMasterRoute.
 */
package proton.android.authenticator.navigation.domain.graphs.sync

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import proton.android.authenticator.features.sync.disable.ui.SyncDisableScreen
import proton.android.authenticator.features.sync.errors.ui.SyncErrorScreen
import proton.android.authenticator.features.sync.shared.presentation.SyncErrorType
import proton.android.authenticator.navigation.domain.commands.NavigationCommand
import proton.android.authenticator.navigation.domain.flows.NavigationFlow
import proton.android.authenticator.navigation.domain.graphs.home.SyncMasterRoute

fun NavGraphBuilder.syncNavigationGraph(
    onNavigate: (NavigationCommand) -> Unit,
    onLaunchNavigationFlow: (NavigationFlow) -> Unit
) {
    composable<SyncNavigationDestination> { navBackStackEntry ->
        with(SyncMasterRoute(onNavigate, onLaunchNavigationFlow)) { invoke(navBackStackEntry) }
    }
    dialog<SyncErrorNavigationDestination> {
        SyncErrorScreen(onDismissed = { onNavigate(NavigationCommand.NavigateUp) })
    }
    dialog<SyncDisableNavigationDestination> {
        // When disabling fails, the dialog is closed first and then the error dialog is pushed.
        // This replaces the dialog rather than stacking on top of it, and the error type is sent
        // as the DisableSync ordinal.
        SyncDisableScreen(
            onDismissed = { onNavigate(NavigationCommand.NavigateUp) },
            onSyncDisabled = { onNavigate(NavigationCommand.NavigateUp) },
            onSyncDisableFailed = {
                onNavigate(NavigationCommand.NavigateUp)
                onNavigate(NavigationCommand.NavigateTo(SyncErrorNavigationDestination(SyncErrorType.DisableSync.ordinal)))
            }
        )
    }
}
