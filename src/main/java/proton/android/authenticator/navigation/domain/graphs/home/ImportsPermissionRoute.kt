/*
 * Wraps the import permissions screen as a callable route. It is built once with onNavigate, and
 * its invoke runs inside a composable destination with the back stack entry. Each screen callback
 * becomes a NavigationCommand. Completion and error push dialogs carrying the screen's Int, and
 * settings opens the system page for this app.
 */
package proton.android.authenticator.navigation.domain.graphs.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import proton.android.authenticator.features.imports.permissions.ui.ImportsPermissionsScreen
import proton.android.authenticator.navigation.domain.commands.NavigationCommand

@Suppress("FunctionNaming")
internal class ImportsPermissionRoute(private val onNavigate: (NavigationCommand) -> Unit) {

    // Back at the scan (camera allowed), the permission screen gives way as the options screen stays.
    @Composable
    operator fun AnimatedContentScope.invoke(navBackStackEntry: NavBackStackEntry) {
        // The Context is taken during composition and captured for the settings command, which
        // runs outside composition.
        val context = LocalContext.current

        ImportsPermissionsScreen(
            onNavigateBack = { onNavigate(NavigationCommand.NavigateUp) },
            onNavigateToImportComplete = { count ->
                onNavigate(NavigationCommand.NavigateTo(destination = HomeImportCompletionNavigationDestination(count)))
            },
            onNavigateToImportError = { type ->
                onNavigate(NavigationCommand.NavigateTo(destination = HomeImportErrorNavigationDestination(type)))
            },
            onNavigateToSettings = { onNavigate(NavigationCommand.NavigateToAppSettings(context = context)) },
            onNavigateToImportScan = { type ->
                onNavigate(
                    NavigationCommand.NavigateToWithPopup(
                        destination = HomeImportScanNavigationDestination(type),
                        popUpToRoute = HomeImportNavigationDestination
                    )
                )
            }
        )
    }

}
