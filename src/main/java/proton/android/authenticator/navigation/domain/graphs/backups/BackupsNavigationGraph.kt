/*
 * Sets up a nested navigation graph for backups. It starts at the master screen and adds two
 * dialogs, one for errors and one for password entry. Screens never touch the back stack
 * themselves: each callback wraps a user action in a NavigationCommand and hands it to onNavigate,
 * and the caller carries it out. Both the master and password screens can open the error dialog
 * with an id. The shared snackbarHostState goes to the master screen only.
 */
package proton.android.authenticator.navigation.domain.graphs.backups

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import androidx.navigation.compose.composable
import proton.android.authenticator.features.backups.errors.ui.BackupsErrorsScreen
import proton.android.authenticator.features.backups.master.ui.BackupsMasterScreen
import proton.android.authenticator.features.backups.passwords.ui.BackupsPasswordScreen
import proton.android.authenticator.navigation.domain.commands.NavigationCommand

/**
 * Declared as an extension on NavGraphBuilder so a host builder can add this graph next to others
 * without this code holding a NavController.
 */
internal fun NavGraphBuilder.backupsNavigationGraph(
    snackbarHostState: SnackbarHostState,
    onNavigate: (command: NavigationCommand) -> Unit
) {
    // Navigating to BackupsNavigationDestination opens the master screen, because it is the
    // graph's start destination.
    navigation<BackupsNavigationDestination>(startDestination = BackupsMasterNavigationDestination) {
        composable<BackupsMasterNavigationDestination> {
            BackupsMasterScreen(
                snackbarHostState = snackbarHostState,
                onNavigateToBack = { onNavigate(NavigationCommand.NavigateUp) },
                onNavigateToError = { id ->
                    onNavigate(NavigationCommand.NavigateTo(BackupsErrorsNavigationDestination(id)))
                },
                onNavigateToPassword = { uri ->
                    onNavigate(NavigationCommand.NavigateTo(BackupsPasswordsNavigationDestination(uri)))
                }
            )
        }

        // A dialog is drawn over the previous destination rather than replacing it, so the master
        // screen stays on the stack under both dialogs.
        dialog<BackupsErrorsNavigationDestination> {
            BackupsErrorsScreen(
                onNavigateBack = { onNavigate(NavigationCommand.NavigateUp) }
            )
        }

        // After the password is saved, the stack pops back to the master screen and keeps it
        // (inclusive = false), closing this dialog.
        dialog<BackupsPasswordsNavigationDestination> {
            BackupsPasswordScreen(
                onNavigateToBack = { onNavigate(NavigationCommand.NavigateUp) },
                onNavigateToError = { id ->
                    onNavigate(NavigationCommand.NavigateTo(BackupsErrorsNavigationDestination(id)))
                },
                onPasswordSaved = {
                    onNavigate(
                        NavigationCommand.PopupTo(
                            destination = BackupsMasterNavigationDestination,
                            inclusive = false
                        )
                    )
                }
            )
        }
    }
}
