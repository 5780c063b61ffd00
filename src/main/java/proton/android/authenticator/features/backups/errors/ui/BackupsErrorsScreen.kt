/*
 * Shows a backup failure as a dialog. The title is fixed, the message is the resource the view
 * model chose, and a line of advice sits in the dialog body.
 */
package proton.android.authenticator.features.backups.errors.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import proton.android.authenticator.features.backups.errors.R
import proton.android.authenticator.features.backups.errors.presentation.BackupsErrorsViewModel
import proton.android.authenticator.shared.ui.domain.models.UiText
import proton.android.authenticator.shared.ui.domain.screens.CustomDialogScreen
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.R as uiR

@Composable
fun BackupsErrorsScreen(onNavigateBack: () -> Unit) {
    // The view model reads the error reason from the saved navigation arguments, so the screen
    // itself takes only the back action.
    val viewModel = hiltViewModel<BackupsErrorsViewModel>()

    // Confirming and dismissing both just navigate back; the dialog offers no other action.
    CustomDialogScreen(
        title = UiText.Resource(R.string.backup_error_dialog_title),
        message = UiText.Resource(viewModel.messageResId),
        confirmText = UiText.Resource(uiR.string.action_ok),
        onConfirmClick = onNavigateBack,
        onDismissed = onNavigateBack
    ) {
        // The suggestion text is the same for every error reason, shown in the surface variant
        // colour.
        Text(
            text = stringResource(R.string.backup_error_dialog_message_error_suggestion),
            color = Theme.colorScheme.surfaceVariant,
            style = Theme.typography.body2Regular
        )
    }
}
