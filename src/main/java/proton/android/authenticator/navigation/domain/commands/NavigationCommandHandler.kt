/*
 * Turns each NavigationCommand into an action. Back-stack commands go to the given NavController,
 * and commands that leave the app build an Intent and start it from the Context carried in the
 * command. The handler keeps no state, so one instance can serve every command. The when covers
 * the sealed interface exhaustively, so a new command type does not compile until it gets a branch
 * here.
 */
package proton.android.authenticator.navigation.domain.commands

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.navigation.NavController
import proton.android.authenticator.shared.common.domain.builds.BuildFlavor
import javax.inject.Inject

class NavigationCommandHandler @Inject constructor() {

    fun handle(command: NavigationCommand, navController: NavController) {
        when (command) {
            // navigateUp returns false when there is nothing to go up to; that result is dropped
            // here.
            NavigationCommand.NavigateUp -> navController.navigateUp()
            is NavigationCommand.NavigateTo -> navController.navigate(command.destination)
            is NavigationCommand.NavigateToWithPopup -> navController.navigate(command.destination) {
                popUpTo(command.popUpToRoute)
            }
            is NavigationCommand.PopupTo -> navController.popBackStack(command.destination, command.inclusive)
            is NavigationCommand.NavigateToUrl -> command.context.start(
                Intent(Intent.ACTION_VIEW, Uri.parse(command.url))
            )
            is NavigationCommand.NavigateToAppSettings -> command.context.start(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", command.context.packageName, null))
            )
            is NavigationCommand.NavigateToPlayStore -> command.context.start(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        when (command.buildFlavorType) {
                            BuildFlavor.PlayStore -> "market://details?id=${command.packageName}"
                            BuildFlavor.Fdroid -> command.url
                        }
                    )
                )
            )
            is NavigationCommand.ShareFileViaEmail -> command.context.start(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("message/rfc822")
                        .putExtra(Intent.EXTRA_STREAM, command.logsFileUri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                    null
                )
            )
        }
    }

    /**
     * Every Intent gets FLAG_ACTIVITY_NEW_TASK, which lets it start from a Context that is not an
     * activity, such as the application context.
     */
    private fun Context.start(intent: Intent) {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

}
