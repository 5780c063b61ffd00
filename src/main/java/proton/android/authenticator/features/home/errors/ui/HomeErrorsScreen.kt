/*
 * Shows a fixed error dialog with a title, a message and an OK button. Confirming and dismissing
 * both call onNavigateUp, so any way out of the dialog also leaves the screen.
 */
package proton.android.authenticator.features.home.errors.ui

import androidx.compose.runtime.Composable
import proton.android.authenticator.features.home.errors.R
import proton.android.authenticator.shared.ui.domain.models.UiText
import proton.android.authenticator.shared.ui.domain.screens.CustomDialogScreen
import proton.android.authenticator.shared.ui.R as SharedR

@Composable
fun HomeErrorsScreen(onNavigateUp: () -> Unit) {
    CustomDialogScreen(
        title = UiText.Resource(R.string.home_error_dialog_title),
        message = UiText.Resource(R.string.home_error_dialog_message),
        confirmText = UiText.Resource(SharedR.string.action_ok),
        onConfirmClick = onNavigateUp,
        onDismissed = onNavigateUp
    ) {}
}
