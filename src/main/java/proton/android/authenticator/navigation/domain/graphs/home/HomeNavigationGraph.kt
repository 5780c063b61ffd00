/*
 * Registers the home nested graph: the master screen, the manual, scan and permissions screens,
 * the delete and error dialogs, and the import flow. Each screen reports user actions through
 * callbacks. The graph maps those actions to NavigationCommands for onNavigate, so this function
 * never touches the NavController. Import destinations are handed to route objects built with
 * onNavigate, which choose their own targets. Those objects are invoked with the back stack entry,
 * and also with the animated scope where their content needs it.
 */
package proton.android.authenticator.navigation.domain.graphs.home

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import proton.android.authenticator.features.home.delete.ui.HomeDeleteScreen
import proton.android.authenticator.features.home.errors.ui.HomeErrorsScreen
import proton.android.authenticator.features.home.manual.ui.HomeManualScreen
import proton.android.authenticator.features.home.master.ui.HomeMasterScreen
import proton.android.authenticator.features.home.permissions.ui.HomePermissionsScreen
import proton.android.authenticator.features.home.scan.ui.HomeScanScreen
import proton.android.authenticator.navigation.domain.commands.NavigationCommand
import proton.android.authenticator.navigation.domain.graphs.settings.SettingsNavigationDestination

fun NavGraphBuilder.homeNavigationGraph(onNavigate: (NavigationCommand) -> Unit) {
    // HomeMasterNavigationDestination is the start, so navigating to HomeNavigationDestination
    // lands on the master screen.
    navigation<HomeNavigationDestination>(startDestination = HomeMasterNavigationDestination) {
        composable<HomeMasterNavigationDestination> {
            // The entry and settings screens join these callbacks when their graphs are registered.
            HomeMasterScreen(
                onNewEntryClick = { onNavigate(NavigationCommand.NavigateTo(HomeScanNavigationDestination)) },
                onImportEntriesClick = { onNavigate(NavigationCommand.NavigateTo(HomeImportNavigationDestination)) },
                onSettingsClick = { onNavigate(NavigationCommand.NavigateTo(SettingsNavigationDestination)) },
                onEditEntryClick = { id -> onNavigate(NavigationCommand.NavigateTo(HomeManualNavigationDestination(id))) },
                onDeleteEntryClick = { id -> onNavigate(NavigationCommand.NavigateTo(HomeDeleteNavigationDestination(id))) }
            )
        }
        // After a save, the stack is popped back to the master screen, which stays. For example,
        // the path master, scan, manual closes both the scan and manual screens in one step.
        composable<HomeManualNavigationDestination> {
            HomeManualScreen(
                onNavigateUp = { onNavigate(NavigationCommand.NavigateUp) },
                onEntrySaved = { onNavigate(NavigationCommand.PopupTo(HomeMasterNavigationDestination, inclusive = false)) }
            )
        }
        // Going to permissions first pops down to the master screen, which removes the scan
        // screen. Back from permissions then returns to the master screen rather than to the scan.
        composable<HomeScanNavigationDestination> {
            HomeScanScreen(
                onNavigateUp = { onNavigate(NavigationCommand.NavigateUp) },
                onNavigateToManual = { onNavigate(NavigationCommand.NavigateTo(HomeManualNavigationDestination())) },
                onNavigateToPermissions = {
                    onNavigate(NavigationCommand.NavigateToWithPopup(HomePermissionsNavigationDestination, HomeMasterNavigationDestination))
                },
                onNavigateToError = { onNavigate(NavigationCommand.NavigateTo(HomeErrorsNavigationDestination)) }
            )
        }
        // The Context is read during composition because the callback runs later, outside
        // composition. It then travels inside the command to the handler that starts the settings
        // Intent.
        composable<HomePermissionsNavigationDestination> {
            val context = LocalContext.current
            HomePermissionsScreen(
                onNavigateToAppSettings = { onNavigate(NavigationCommand.NavigateToAppSettings(context)) },
                onNavigateToManual = { onNavigate(NavigationCommand.NavigateTo(HomeManualNavigationDestination())) }
            )
        }
        // Delete and error are dialogs drawn over the screen beneath them, and NavigateUp
        // dismisses them.
        dialog<HomeDeleteNavigationDestination> { HomeDeleteScreen(onNavigateUp = { onNavigate(NavigationCommand.NavigateUp) }) }
        dialog<HomeErrorsNavigationDestination> { HomeErrorsScreen(onNavigateUp = { onNavigate(NavigationCommand.NavigateUp) }) }
        // Imports
        composable<HomeImportNavigationDestination> { HomeImportsOptionsContent(onNavigate)(this, it) }
        // Each import route is built with onNavigate and sets its own targets. Only the import
        // menu is a bottom sheet; the other import steps are full destinations.
        composable<HomeImportOnboardingNavigationDestination> { HomeImportsOnboardingContent(onNavigate)(this, it) }
        bottomSheet<HomeImportMenuNavigationDestination> { with(ImportsMenuRoute(onNavigate)) { invoke(it) } }
        composable<HomeImportScanNavigationDestination> { with(ImportsScanRoute(onNavigate)) { invoke(it) } }
        composable<HomeImportPermissionNavigationDestination> { with(ImportsPermissionRoute(onNavigate)) { invoke(it) } }
        composable<HomeImportPasswordNavigationDestination> { HomeImportsPasswordContent(onNavigate)(this, it) }
        // The import outcomes are dialogs, and their routes take only the back stack entry because
        // dialog content has no AnimatedContentScope.
        dialog<HomeImportCompletionNavigationDestination> { ImportsCompletionRoute(onNavigate)(it) }
        dialog<HomeImportErrorNavigationDestination> { ImportsErrorRoute(onNavigate)(it) }
    }
}
