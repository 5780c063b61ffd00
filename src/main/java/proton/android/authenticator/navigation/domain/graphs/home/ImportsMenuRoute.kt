/*
 * Maps each outcome of the imports menu screen to a navigation command passed to onNavigate.
 * Completion, error and password results open their destination while popping up to
 * HomeImportNavigationDestination. Back sends NavigateUp, and scanning pushes the scan destination
 * on top without popping. The route holds no state beyond the callback.
 */
package proton.android.authenticator.navigation.domain.graphs.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import proton.android.authenticator.features.imports.menus.ui.ImportsMenuScreen
import proton.android.authenticator.navigation.domain.commands.NavigationCommand

@Suppress("FunctionNaming")
internal class ImportsMenuRoute(private val onNavigate: (NavigationCommand) -> Unit) {

    /**
     * Declared as a ColumnScope extension, so the caller must invoke it from inside a ColumnScope,
     * such as a Column's content.
     */
    @Composable
    operator fun ColumnScope.invoke(navBackStackEntry: NavBackStackEntry) {
        // The scan branch uses plain NavigateTo, so the menu stays below the scan screen. The
        // count, type and uri values are forwarded unchanged into the destination constructors.
        ImportsMenuScreen(

            onNavigateBack = {
                onNavigate.invoke(NavigationCommand.NavigateUp)
            },
            onNavigateToImportComplete = { count ->
                onNavigate.invoke(
                    NavigationCommand.NavigateToWithPopup(
                        destination = HomeImportCompletionNavigationDestination(count),
                        popUpToRoute = HomeImportNavigationDestination
                    )
                )
            },
            onNavigateToImportError = { type ->
                onNavigate.invoke(
                    NavigationCommand.NavigateToWithPopup(
                        destination = HomeImportErrorNavigationDestination(type),
                        popUpToRoute = HomeImportNavigationDestination
                    )
                )
            },
            onNavigateToImportPassword = { uri, type ->
                onNavigate.invoke(
                    NavigationCommand.NavigateToWithPopup(
                        destination = HomeImportPasswordNavigationDestination(uri, type),
                        popUpToRoute = HomeImportNavigationDestination
                    )
                )
            },
            onNavigateToImportScan = { type ->
                onNavigate.invoke(
                    NavigationCommand.NavigateTo(
                        destination = HomeImportScanNavigationDestination(type)
                    )
                )
            }

        )
    }

}
