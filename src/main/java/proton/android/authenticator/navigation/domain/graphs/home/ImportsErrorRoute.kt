/*
 * Connects the import error screen's back action to the navigator by sending NavigateUp; no other
 * command is emitted.
 */
package proton.android.authenticator.navigation.domain.graphs.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import proton.android.authenticator.features.imports.errors.ui.ImportsErrorScreen
import proton.android.authenticator.navigation.domain.commands.NavigationCommand

@Suppress("FunctionNaming")
internal class ImportsErrorRoute(private val onNavigate: (NavigationCommand) -> Unit) {

    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // The route keeps no state, so each back press sends one NavigateUp through onNavigate.
        ImportsErrorScreen(

            onNavigateBack = {
                onNavigate.invoke(NavigationCommand.NavigateUp)
            }

        )
    }

}
