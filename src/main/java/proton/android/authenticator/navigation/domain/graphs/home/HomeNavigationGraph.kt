package proton.android.authenticator.navigation.domain.graphs.home

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import proton.android.authenticator.features.home.master.ui.HomeMasterScreen
import proton.android.authenticator.navigation.domain.commands.NavigationCommand

fun NavGraphBuilder.homeNavigationGraph(onNavigate: (NavigationCommand) -> Unit) {
    navigation<HomeNavigationDestination>(startDestination = HomeMasterNavigationDestination) {
        composable<HomeMasterNavigationDestination> {
            // The entry, import and settings screens join these callbacks when their graphs are registered.
            HomeMasterScreen(
                onNewEntryClick = {},
                onImportEntriesClick = {},
                onSettingsClick = {},
                onEditEntryClick = {},
                onDeleteEntryClick = {}
            )
        }
    }
}
