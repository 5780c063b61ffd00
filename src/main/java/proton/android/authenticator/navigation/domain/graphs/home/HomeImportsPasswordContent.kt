/*
 * Wires the import password screen into navigation by turning its back, success and failure
 * callbacks into NavigationCommands passed to the onNavigate function supplied by the caller. On
 * success or failure, the value the screen reports is forwarded unchanged into the completion or
 * error destination, and the completion destination receives it as its entry count.
 */
package proton.android.authenticator.navigation.domain.graphs.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import proton.android.authenticator.features.imports.passwords.ui.ImportsPasswordScreen
import proton.android.authenticator.navigation.domain.commands.NavigationCommand

internal class HomeImportsPasswordContent(
    private val onNavigate: (NavigationCommand) -> Unit
) {

    @Composable
    internal operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Uses the same completion and error destinations as the onboarding content, so both
        // import paths end on the same screens.
        ImportsPasswordScreen(
            onNavigateBack = {
                onNavigate(NavigationCommand.NavigateUp)
            },
            onNavigateToImportComplete = { index ->
                onNavigate(
                    NavigationCommand.NavigateTo(
                        destination = HomeImportCompletionNavigationDestination(numberOfEntries = index)
                    )
                )
            },
            onNavigateToImportError = { index ->
                onNavigate(
                    NavigationCommand.NavigateTo(
                        destination = HomeImportErrorNavigationDestination(index)
                    )
                )
            }
        )
    }

}
