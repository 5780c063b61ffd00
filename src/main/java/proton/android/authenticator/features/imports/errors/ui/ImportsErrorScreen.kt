package proton.android.authenticator.features.imports.errors.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import proton.android.authenticator.features.imports.errors.R
import proton.android.authenticator.features.imports.errors.presentation.ImportsErrorViewModel
import proton.android.authenticator.shared.ui.domain.models.UiText
import proton.android.authenticator.shared.ui.domain.screens.CustomDialogScreen
import proton.android.authenticator.shared.ui.R as UiR

/**
 * Tells why an import failed (the reason comes from the route).
 */
@Composable
fun ImportsErrorScreen(onNavigateBack: () -> Unit) {
    val viewModel = hiltViewModel<ImportsErrorViewModel>()

    CustomDialogScreen(
        title = UiText.Resource(R.string.imports_error_dialog_title),
        message = UiText.Resource(viewModel.error.messageResId),
        confirmText = UiText.Resource(UiR.string.action_ok),
        onConfirmClick = onNavigateBack,
        onDismissed = onNavigateBack
    ) {}
}
