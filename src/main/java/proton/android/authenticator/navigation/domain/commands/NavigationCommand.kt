package proton.android.authenticator.navigation.domain.commands

import android.content.Context
import android.net.Uri
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination
import proton.android.authenticator.shared.common.domain.builds.BuildFlavor

/**
 * One navigation intent reported by a screen; NavigationCommandHandler carries it out.
 */
sealed interface NavigationCommand {

    data object NavigateUp : NavigationCommand

    data class NavigateTo(val destination: NavigationDestination) : NavigationCommand

    /** Navigates after popping the back stack down to popUpToRoute, which stays. */
    data class NavigateToWithPopup(
        val destination: NavigationDestination,
        val popUpToRoute: NavigationDestination
    ) : NavigationCommand

    data class PopupTo(val destination: NavigationDestination, val inclusive: Boolean) : NavigationCommand

    data class NavigateToUrl(val url: String, val context: Context) : NavigationCommand

    data class NavigateToAppSettings(val context: Context) : NavigationCommand

    /** The store's page of packageName where the build came from the store; its web page otherwise. */
    data class NavigateToPlayStore(
        val packageName: String,
        val context: Context,
        val url: String,
        val buildFlavorType: BuildFlavor
    ) : NavigationCommand

    data class ShareFileViaEmail(val logsFileUri: Uri, val context: Context) : NavigationCommand

}
