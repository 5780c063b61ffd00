/*
 * Shows the export-finished dialog, with the exported entry count formatted into its message.
 * Confirming or dismissing the dialog only navigates back.
 */
package proton.android.authenticator.features.exports.completion.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import proton.android.authenticator.features.exports.completion.R
import proton.android.authenticator.features.exports.completion.presentation.ExportsCompletionViewModel
import proton.android.authenticator.shared.ui.domain.models.UiText
import proton.android.authenticator.shared.ui.domain.screens.CustomDialogScreen
import proton.android.authenticator.shared.ui.R as uiR

@Composable
fun ExportsCompletionScreen(onNavigateBack: () -> Unit) {
    val viewModel = hiltViewModel<ExportsCompletionViewModel>()

    CustomDialogScreen(
        title = UiText.Resource(R.string.exports_completion_dialog_title),
        message = UiText.Dynamic(stringResource(R.string.exports_completion_dialog_message, viewModel.exportedEntriesCount)),
        confirmText = UiText.Resource(uiR.string.action_ok),
        onConfirmClick = onNavigateBack,
        onDismissed = onNavigateBack
    ) {}
}
