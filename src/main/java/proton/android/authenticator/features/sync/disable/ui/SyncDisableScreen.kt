/*
 * Shows the confirm dialog for turning sync off and reacts to SyncDisableViewModel's isDisabled
 * value. Null waits, true calls onSyncDisabled, and false calls onSyncDisableFailed. Confirming
 * calls onStopSync on the view model, while cancelling and dismissing both call onDismissed.
 */
package proton.android.authenticator.features.sync.disable.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringArrayResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import proton.android.authenticator.features.disable.presentation.SyncDisableViewModel
import proton.android.authenticator.features.sync.disable.R
import proton.android.authenticator.shared.ui.domain.models.UiText
import proton.android.authenticator.shared.ui.domain.screens.CustomDialogScreen
import proton.android.authenticator.shared.ui.R as SharedUiR

@Composable
fun SyncDisableScreen(
    onDismissed: () -> Unit,
    onSyncDisabled: () -> Unit,
    onSyncDisableFailed: () -> Unit
) = with(hiltViewModel<SyncDisableViewModel>()) {
    val isDisabled by isDisabledFlow.collectAsStateWithLifecycle()

    // The effect is keyed on isDisabled, so it runs on first composition and then only when the
    // value changes. A recomposition with the same value does not call back again. A true or false
    // already present when the screen opens fires at once.
    LaunchedEffect(isDisabled) {
        when (isDisabled) {
            true -> onSyncDisabled()
            false -> onSyncDisableFailed()
            null -> Unit
        }
    }

    CustomDialogScreen(
        title = UiText.Resource(R.string.sync_disable_dialog_title),
        message = UiText.Dynamic(stringArrayResource(R.array.sync_disable_dialog_messages).joinToString("\n\n")),
        confirmText = UiText.Resource(R.string.sync_disable_dialog_stop_button),
        onConfirmClick = { onStopSync() },
        onDismissed = onDismissed,
        cancelText = UiText.Resource(SharedUiR.string.action_cancel),
        onCancelClick = onDismissed
    ) {}
}
