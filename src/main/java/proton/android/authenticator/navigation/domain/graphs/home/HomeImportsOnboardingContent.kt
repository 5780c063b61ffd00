/*
 * Bridges the import onboarding screen to the app's navigation by turning each screen callback
 * into a NavigationCommand and handing it to the onNavigate function given at construction. Going
 * back moves up one level. The other callbacks build home-graph destinations from the values the
 * screen reports, or open a URL using the current context.
 */
package proton.android.authenticator.navigation.domain.graphs.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import proton.android.authenticator.features.imports.onboarding.ui.ImportsOnboardingScreen
import proton.android.authenticator.navigation.domain.commands.NavigationCommand

/**
 * Holds no state besides the navigation callback, so the same instance can be invoked on every
 * composition of its destination.
 */
internal class HomeImportsOnboardingContent(
    private val onNavigate: (NavigationCommand) -> Unit
) {

    @Composable
    internal operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Read here, during composition, because the URL callback runs later and outside
        // composition, where composition locals cannot be read; the captured context travels
        // inside the NavigateToUrl command.
        val context = LocalContext.current

        // The value reported on completion becomes the entry count of the completion destination,
        // while the other callbacks pass their values positionally.
        ImportsOnboardingScreen(
            onNavigateBack = {
                onNavigate(NavigationCommand.NavigateUp)
            },
            onNavigateToImportMenu = { index ->
                onNavigate(
                    NavigationCommand.NavigateTo(
                        destination = HomeImportMenuNavigationDestination(index)
                    )
                )
            },
            onNavigateToUrl = { url ->
                onNavigate(NavigationCommand.NavigateToUrl(url, context))
            },
            onNavigateToImportPassword = { uri, index ->
                onNavigate(
                    NavigationCommand.NavigateTo(
                        destination = HomeImportPasswordNavigationDestination(uri, index)
                    )
                )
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
