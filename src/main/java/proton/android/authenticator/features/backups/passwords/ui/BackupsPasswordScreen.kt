/*
 * Shows the backup password dialog and wires it to BackupsPasswordViewModel. The dialog holds a
 * masked text field with a visibility toggle. Confirming saves through the view model, and its
 * one-shot outcome either ends the flow through onPasswordSaved or routes the reason code to the
 * error screen. Cancelling or dismissing goes back without saving.
 */
package proton.android.authenticator.features.backups.passwords.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import proton.android.authenticator.features.backups.passwords.R
import proton.android.authenticator.features.backups.passwords.presentation.BackupsPasswordEvent
import proton.android.authenticator.features.backups.passwords.presentation.BackupsPasswordViewModel
import proton.android.authenticator.shared.ui.domain.models.UiText
import proton.android.authenticator.shared.ui.domain.screens.CustomDialogScreen
import proton.android.authenticator.shared.ui.R as uiR

@Composable
fun BackupsPasswordScreen(
    onNavigateToBack: () -> Unit,
    onNavigateToError: (Int) -> Unit,
    onPasswordSaved: () -> Unit
) {
    val viewModel = hiltViewModel<BackupsPasswordViewModel>()
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Runs again on each event change. After the outcome is acted on, the event is handed back so
    // it resets to Idle and does not fire again.
    LaunchedEffect(state.event) {
        when (val event = state.event) {
            BackupsPasswordEvent.Idle -> Unit
            BackupsPasswordEvent.OnPasswordSaved -> onPasswordSaved()
            is BackupsPasswordEvent.OnPasswordSaveFailed -> onNavigateToError(event.errorReason)
        }
        viewModel.onConsumeEvent(state.event)
    }

    // Confirm starts an asynchronous save; the dialog stays open until the save event triggers
    // navigation.
    CustomDialogScreen(
        title = UiText.Resource(R.string.backups_password_dialog_title),
        message = UiText.Resource(R.string.backups_password_dialog_message),
        confirmText = UiText.Resource(uiR.string.action_save),
        onConfirmClick = viewModel::onSavePassword,
        onDismissed = onNavigateToBack,
        cancelText = UiText.Resource(uiR.string.action_cancel),
        onCancelClick = onNavigateToBack
    ) {
        OutlinedTextField(
            value = state.password,
            onValueChange = viewModel::onPasswordChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = stringResource(R.string.backups_password_dialog_title)) },
            singleLine = true,
            visualTransformation = if (state.isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                IconButton(onClick = { viewModel.onPasswordVisibilityChange(!state.isPasswordVisible) }) {
                    // The slashed eye shows while the password is visible, offering to hide it
                    // again.
                    Icon(
                        painter = painterResource(if (state.isPasswordVisible) uiR.drawable.ic_eye_slash else uiR.drawable.ic_eye),
                        contentDescription = null
                    )
                }
            }
        )
    }
}
