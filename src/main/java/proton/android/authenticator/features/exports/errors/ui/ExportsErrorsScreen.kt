/*
 * Shows a fixed export-error dialog that only offers to go back. The view model is requested only
 * so that its creation logs the failure reason.
 */
package proton.android.authenticator.features.exports.errors.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import proton.android.authenticator.features.exports.errors.R
import proton.android.authenticator.features.exports.errors.presentation.ExportsErrorsViewModel
import proton.android.authenticator.shared.ui.domain.models.UiText
import proton.android.authenticator.shared.ui.domain.screens.CustomDialogScreen
import proton.android.authenticator.shared.ui.R as uiR

@Composable
fun ExportsErrorsScreen(onNavigateBack: () -> Unit) {
    // The result is not used. Because it is scoped to the navigation entry, the logging runs once
    // per entry and not on every recomposition.
    hiltViewModel<ExportsErrorsViewModel>()

    CustomDialogScreen(
        title = UiText.Resource(R.string.exports_error_dialog_title),
        message = UiText.Resource(R.string.exports_error_dialog_message_error),
        confirmText = UiText.Resource(uiR.string.action_ok),
        onConfirmClick = onNavigateBack,
        onDismissed = onNavigateBack
    ) {}
}
