package proton.android.authenticator.navigation.domain.graphs.home

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import proton.android.authenticator.features.home.master.ui.HomeMasterScreen
import proton.android.authenticator.navigation.domain.commands.NavigationCommand
import proton.android.authenticator.navigation.domain.graphs.settings.SettingsNavigationDestination

fun NavGraphBuilder.homeNavigationGraph(onNavigate: (NavigationCommand) -> Unit) {
    navigation<HomeNavigationDestination>(startDestination = HomeMasterNavigationDestination) {
        composable<HomeMasterNavigationDestination> {
            // The entry and settings screens join these callbacks when their graphs are registered.
            HomeMasterScreen(
                onNewEntryClick = {},
                onImportEntriesClick = { onNavigate(NavigationCommand.NavigateTo(HomeImportNavigationDestination)) },
                onSettingsClick = { onNavigate(NavigationCommand.NavigateTo(SettingsNavigationDestination)) },
                onEditEntryClick = {},
                onDeleteEntryClick = {}
            )
        }
        // Imports
        composable<HomeImportNavigationDestination> { HomeImportsOptionsContent(onNavigate)(this, it) }
        composable<HomeImportOnboardingNavigationDestination> { HomeImportsOnboardingContent(onNavigate)(this, it) }
        bottomSheet<HomeImportMenuNavigationDestination> { with(ImportsMenuRoute(onNavigate)) { invoke(it) } }
        composable<HomeImportScanNavigationDestination> { with(ImportsScanRoute(onNavigate)) { invoke(it) } }
        composable<HomeImportPermissionNavigationDestination> { with(ImportsPermissionRoute(onNavigate)) { invoke(it) } }
        composable<HomeImportPasswordNavigationDestination> { HomeImportsPasswordContent(onNavigate)(this, it) }
        dialog<HomeImportCompletionNavigationDestination> { ImportsCompletionRoute(onNavigate)(it) }
        dialog<HomeImportErrorNavigationDestination> { ImportsErrorRoute(onNavigate)(it) }
    }
}
