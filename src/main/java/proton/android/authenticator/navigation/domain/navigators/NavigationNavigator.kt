package proton.android.authenticator.navigation.domain.navigators

import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import proton.android.authenticator.navigation.domain.commands.NavigationCommand
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination
import proton.android.authenticator.navigation.domain.flows.NavigationFlow
import proton.android.authenticator.navigation.domain.graphs.home.homeNavigationGraph
import proton.android.authenticator.shared.common.domain.dispatchers.SnackbarDispatcher
import javax.inject.Inject

/**
 * The app's NavHost: registers each graph (one line each) and hands every command to onNavigate with the
 * NavController that carries it out. Shows the snackbar events that anything in the app dispatches.
 */
class NavigationNavigator @Inject constructor(private val snackbarDispatcher: SnackbarDispatcher) {

    @Composable
    fun NavGraphs(
        startDestination: NavigationDestination,
        snackbarHostState: SnackbarHostState,
        onNavigate: (NavigationCommand, NavController) -> Unit,
        onLaunchNavigationFlow: (NavigationFlow) -> Unit
    ) {
        val bottomSheetNavigator = remember { BottomSheetNavigator() }
        val navController = rememberNavController(bottomSheetNavigator)
        val onCommand: (NavigationCommand) -> Unit = { command -> onNavigate(command, navController) }
        val context = LocalContext.current

        LaunchedEffect(Unit) {
            snackbarDispatcher.snackbarEventFlow.collect { event ->
                snackbarHostState.showSnackbar(
                    message = context.getString(event.messageResId),
                    actionLabel = event.actionResId?.let(context::getString)
                )
            }
        }

        NavHost(navController = navController, startDestination = startDestination) {
            homeNavigationGraph(onNavigate = onCommand)
        }
        bottomSheetNavigator.Sheet()
    }

}
