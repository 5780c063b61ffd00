package proton.android.authenticator.features.imports.passwords.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import proton.android.authenticator.features.imports.passwords.R
import proton.android.authenticator.features.imports.passwords.presentation.ImportsPasswordViewModel
import proton.android.authenticator.features.imports.shared.ui.ImportsEventEffect
import proton.android.authenticator.shared.ui.domain.components.bars.SmallTopBar
import proton.android.authenticator.shared.ui.domain.models.UiIcon
import proton.android.authenticator.shared.ui.domain.screens.ScaffoldScreen
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding
import proton.android.authenticator.shared.ui.R as UiR

/**
 * The password of an encrypted export; a wrong one is told here and can be typed again.
 */
@Composable
fun ImportsPasswordScreen(
    onNavigateBack: () -> Unit,
    onNavigateToImportComplete: (Int) -> Unit,
    onNavigateToImportError: (Int) -> Unit
) {
    val viewModel = hiltViewModel<ImportsPasswordViewModel>()
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    ImportsEventEffect(
        event = state.event,
        onConsumeEvent = viewModel::onConsumeEvent,
        onCompleted = onNavigateToImportComplete,
        onFailed = onNavigateToImportError
    )

    ScaffoldScreen(
        topBar = { SmallTopBar(imageIcon = UiIcon.Resource(UiR.drawable.ic_arrow_left), onClick = onNavigateBack) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = ThemePadding.medium),
            verticalArrangement = Arrangement.spacedBy(ThemePadding.medium)
        ) {
            Text(text = stringResource(R.string.imports_password_title), style = Theme.typography.headline)
            Text(text = stringResource(R.string.imports_password_subtitle), style = Theme.typography.body2Regular)
            OutlinedTextField(
                value = state.password,
                onValueChange = viewModel::onPasswordChange,
                label = { Text(text = stringResource(R.string.imports_password_title)) },
                isError = state.isPasswordWrong,
                supportingText = if (state.isPasswordWrong) {
                    { Text(text = stringResource(R.string.imports_password_incorrect_password)) }
                } else {
                    null
                },
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            Button(onClick = viewModel::onSubmitPassword, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(UiR.string.action_import))
            }
        }
    }
}
