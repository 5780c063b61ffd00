package proton.android.authenticator.features.imports.completion.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import proton.android.authenticator.features.imports.completion.R
import proton.android.authenticator.features.imports.completion.presentation.ImportsCompletionViewModel
import proton.android.authenticator.shared.ui.domain.models.UiText
import proton.android.authenticator.shared.ui.domain.screens.CustomDialogScreen
import proton.android.authenticator.shared.ui.R as UiR

/**
 * Tells how many entries were imported (the count comes from the route).
 */
@Composable
fun ImportsCompletionScreen(onNavigateToImportComplete: () -> Unit) {
    val viewModel = hiltViewModel<ImportsCompletionViewModel>()

    CustomDialogScreen(
        title = UiText.Resource(R.string.imports_completion_dialog_title),
        message = UiText.Dynamic(stringResource(R.string.imports_completion_dialog_message, viewModel.numberOfEntries)),
        confirmText = UiText.Resource(UiR.string.action_ok),
        onConfirmClick = onNavigateToImportComplete,
        onDismissed = onNavigateToImportComplete
    ) {}
}
