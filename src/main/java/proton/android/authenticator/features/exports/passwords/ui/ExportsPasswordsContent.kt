/*
 * Lays out the export password step: a title, a subtitle, a password field with a visibility
 * toggle and two export buttons. It keeps no state of its own. Text edits, visibility flips and
 * both export choices go out through callbacks, and the shown values come only from
 * ExportsPasswordsState.
 */
package proton.android.authenticator.features.exports.passwords.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import proton.android.authenticator.features.exports.passwords.R
import proton.android.authenticator.features.exports.passwords.presentation.ExportsPasswordsState
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding
import proton.android.authenticator.shared.ui.R as uiR

/**
 * Stateless: every value shown comes from state, and every action goes to the caller.
 */
@Composable
internal fun ExportsPasswordsContent(
    state: ExportsPasswordsState,
    onPasswordChange: (String) -> Unit,
    onPasswordVisibilityChange: (Boolean) -> Unit,
    onExportEntriesWithPassword: () -> Unit,
    onExportEntriesWithoutPassword: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(ThemePadding.medium)) {
        Text(text = stringResource(R.string.exports_password_title), style = Theme.typography.headline)

        Text(
            text = stringResource(R.string.exports_password_subtitle),
            color = Theme.colorScheme.textWeak,
            style = Theme.typography.body2Regular
        )

        // Each keystroke goes out through onPasswordChange, and the field shows whatever the state
        // holds after that.
        OutlinedTextField(
            value = state.password,
            onValueChange = onPasswordChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = stringResource(R.string.exports_password_title)) },
            singleLine = true,
            visualTransformation = if (state.isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                IconButton(onClick = { onPasswordVisibilityChange(!state.isPasswordVisible) }) {
                    Icon(
                        painter = painterResource(if (state.isPasswordVisible) uiR.drawable.ic_eye_slash else uiR.drawable.ic_eye),
                        contentDescription = null
                    )
                }
            }
        )

        // Enabled only when canExportWithPassword is true, so an empty or all-space password
        // cannot start a protected export.
        Button(
            onClick = onExportEntriesWithPassword,
            modifier = Modifier.fillMaxWidth(),
            enabled = state.canExportWithPassword
        ) {
            Text(text = stringResource(R.string.exports_password_action_primary))
        }

        // Always enabled. Its handler clears any typed password before the export starts.
        OutlinedButton(onClick = onExportEntriesWithoutPassword, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.exports_password_action_secondary))
        }
    }
}
