/*
 * Turns the import completion screen's done callback into a single PopupTo command that returns to
 * the home master destination.
 */
package proton.android.authenticator.navigation.domain.graphs.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import proton.android.authenticator.features.imports.completion.ui.ImportsCompletionScreen
import proton.android.authenticator.navigation.domain.commands.NavigationCommand

@Suppress("FunctionNaming")
internal class ImportsCompletionRoute(private val onNavigate: (NavigationCommand) -> Unit) {

    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // With inclusive = false the home master entry stays on the stack, and only the entries
        // above it are popped.
        ImportsCompletionScreen(

            onNavigateToImportComplete = {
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
