/*
 * Connects the import options screen to navigation by translating its two callbacks into
 * NavigationCommands for the injected onNavigate function. Going back moves up one level, and
 * choosing an option opens the onboarding destination for the index the screen reports.
 */
package proton.android.authenticator.navigation.domain.graphs.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import proton.android.authenticator.features.imports.options.ui.ImportsOptionsScreen
import proton.android.authenticator.navigation.domain.commands.NavigationCommand

internal class HomeImportsOptionsContent(
    private val onNavigate: (NavigationCommand) -> Unit
) {

    @Composable
    internal operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // No composition locals are read here, since neither command needs a context.
        ImportsOptionsScreen(
            onNavigateBack = {
                onNavigate(NavigationCommand.NavigateUp)
            },
            onNavigateToOnboarding = { index ->
                onNavigate(
                    NavigationCommand.NavigateTo(
                        destination = HomeImportOnboardingNavigationDestination(index)
                    )
                )
            }
        )
    }

}
