/*
 * Registers the exports nested graph. It opens on the passwords screen and branches to a
 * completion dialog or an error dialog, passing on the number the screen reports. Each screen only
 * reports outcomes through callbacks. The graph wraps those outcomes in NavigationCommands for
 * onNavigate, so the back stack is changed elsewhere.
 */
package proton.android.authenticator.navigation.domain.graphs.exports

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import proton.android.authenticator.features.exports.completion.ui.ExportsCompletionScreen
import proton.android.authenticator.features.exports.errors.ui.ExportsErrorsScreen
import proton.android.authenticator.features.exports.passwords.ui.ExportsPasswordsScreen
import proton.android.authenticator.navigation.domain.commands.NavigationCommand

fun NavGraphBuilder.exportsNavigationGraph(onNavigate: (NavigationCommand) -> Unit) {
    navigation<ExportsNavigationDestination>(startDestination = ExportsPasswordsNavigationDestination) {
        // Both outcome dialogs are pushed on top of the passwords screen, which stays beneath them
        // on the back stack.
        composable<ExportsPasswordsNavigationDestination> {
            ExportsPasswordsScreen(
                onNavigationClick = { onNavigate(NavigationCommand.NavigateUp) },
                onExportCompleted = { count ->
                    onNavigate(NavigationCommand.NavigateTo(ExportsCompletionNavigationDestination(count)))
                },
                onExportFailed = { reason ->
                    onNavigate(NavigationCommand.NavigateTo(ExportsErrorsNavigationDestination(reason)))
                }
            )
        }

        // Closing the completion dialog leaves the whole exports graph.
        dialog<ExportsCompletionNavigationDestination> {
            ExportsCompletionScreen(
                onNavigateBack = {
                    onNavigate(NavigationCommand.PopupTo(destination = ExportsNavigationDestination, inclusive = true))
                }
            )
        }

        // The error dialog steps back only one entry, so the passwords screen under it stays in
        // place.
        dialog<ExportsErrorsNavigationDestination> {
            ExportsErrorsScreen(onNavigateBack = { onNavigate(NavigationCommand.NavigateUp) })
        }
    }
}
