/*
 * Routes the outcomes of the import scan screen to navigation commands. Completion, failure and
 * password prompts are pushed with plain NavigateTo, which leaves the scan entry on the stack. A
 * permission request pops up to HomeImportNavigationDestination before opening the permission
 * destination. Close sends NavigateUp.
 */
package proton.android.authenticator.navigation.domain.graphs.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import proton.android.authenticator.features.imports.scan.ui.ImportsScanScreen
import proton.android.authenticator.navigation.domain.commands.NavigationCommand

@Suppress("FunctionNaming")
internal class ImportsScanRoute(private val onNavigate: (NavigationCommand) -> Unit) {

    /**
     * As an AnimatedContentScope extension, it can only be called where that scope is the
     * receiver.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(navBackStackEntry: NavBackStackEntry) {
        // Counts, types and uri values from the screen pass straight into the destination
        // constructors without checks or conversion.
        ImportsScanScreen(

            onCloseClick = {
                onNavigate.invoke(NavigationCommand.NavigateUp)
            },
            onCompleted = { count ->
                onNavigate.invoke(
                    NavigationCommand.NavigateTo(
                        destination = HomeImportCompletionNavigationDestination(count)
                    )
                )
            },
            onFailed = { type ->
                onNavigate.invoke(
                    NavigationCommand.NavigateTo(
                        destination = HomeImportErrorNavigationDestination(type)
                    )
                )
            },
            onPasswordRequired = { uri, type ->
                onNavigate.invoke(
                    NavigationCommand.NavigateTo(
                        destination = HomeImportPasswordNavigationDestination(uri, type)
                    )
                )
            },
            onPermissionRequired = { type ->
                onNavigate.invoke(
                    NavigationCommand.NavigateToWithPopup(
                        destination = HomeImportPermissionNavigationDestination(type),
                        popUpToRoute = HomeImportNavigationDestination,
                    )
                )
            }

        )
    }

}
