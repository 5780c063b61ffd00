/*
 * Shows the outcome of the deletion that HomeDeleteViewModel starts on its own. While it runs
 * nothing is drawn, a success returns to the previous screen automatically, and a failure shows an
 * error dialog.
 */
package proton.android.authenticator.features.home.delete.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import proton.android.authenticator.features.home.delete.R
import proton.android.authenticator.features.home.delete.presentation.HomeDeleteState
import proton.android.authenticator.features.home.delete.presentation.HomeDeleteViewModel
import proton.android.authenticator.shared.ui.domain.models.UiText
import proton.android.authenticator.shared.ui.domain.screens.CustomDialogScreen
import proton.android.authenticator.shared.ui.R as SharedR

@Composable
fun HomeDeleteScreen(onNavigateUp: () -> Unit) = with(hiltViewModel<HomeDeleteViewModel>()) {
    val state by stateFlow.collectAsStateWithLifecycle()

    when (state) {
        HomeDeleteState.Deleting -> Unit
        // Keyed on Unit, so navigation runs once while this branch stays in composition rather
        // than on every recomposition.
        HomeDeleteState.Deleted -> LaunchedEffect(Unit) { onNavigateUp() }
        // Confirming and dismissing both call onNavigateUp, so there is no way to close the dialog
        // and stay on this screen.
        HomeDeleteState.Failed -> CustomDialogScreen(
            title = UiText.Resource(R.string.home_delete_error_dialog_title),
            message = UiText.Resource(R.string.home_delete_error_dialog_message),
            confirmText = UiText.Resource(SharedR.string.action_ok),
            onConfirmClick = onNavigateUp,
            onDismissed = onNavigateUp
        ) {}
    }
}
