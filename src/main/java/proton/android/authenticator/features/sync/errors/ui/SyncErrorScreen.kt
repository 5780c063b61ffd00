/*
 * Shows a single-button error dialog whose message depends on the view model's errorType: one text
 * for enabling sync and one for disabling it. Closing and dismissing both call onDismissed.
 */
package proton.android.authenticator.features.sync.errors.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import proton.android.authenticator.features.sync.errors.R
import proton.android.authenticator.features.sync.errors.presentation.SyncErrorViewModel
import proton.android.authenticator.features.sync.shared.presentation.SyncErrorType
import proton.android.authenticator.shared.ui.domain.models.UiText
import proton.android.authenticator.shared.ui.domain.screens.CustomDialogScreen
import proton.android.authenticator.shared.ui.R as SharedUiR

@Composable
fun SyncErrorScreen(onDismissed: () -> Unit) = with(hiltViewModel<SyncErrorViewModel>()) {
    CustomDialogScreen(
        title = UiText.Resource(R.string.sync_error_dialog_title),
        message = UiText.Resource(
            when (errorType) {
                // The when is an expression over the enum, so it must be exhaustive. A new
                // SyncErrorType will not compile until it gets a branch here.
                SyncErrorType.EnableSync -> R.string.sync_error_text_enable
                SyncErrorType.DisableSync -> R.string.sync_error_text_disable
            }
        ),
        confirmText = UiText.Resource(SharedUiR.string.action_close),
        onConfirmClick = onDismissed,
        onDismissed = onDismissed
    ) {}
}
