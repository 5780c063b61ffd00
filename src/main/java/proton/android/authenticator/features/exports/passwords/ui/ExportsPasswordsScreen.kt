/*
 * Shows the password-export screen. It takes a Hilt view model, collects its state in a
 * lifecycle-aware way, and sends user input from the content composable to the view-model
 * handlers. Events carried in the state drive side effects. A started export opens the system
 * create-document picker with a suggested file name. The chosen URI goes back to the view model
 * along with the current password. Success and error results go to the caller's callbacks, and
 * each event is returned to the view model once handled.
 */
package proton.android.authenticator.features.exports.passwords.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import proton.android.authenticator.features.exports.passwords.presentation.ExportsPasswordsEvent
import proton.android.authenticator.features.exports.passwords.presentation.ExportsPasswordsViewModel
import proton.android.authenticator.shared.ui.R
import proton.android.authenticator.shared.ui.domain.components.bars.SmallTopBar
import proton.android.authenticator.shared.ui.domain.models.UiIcon
import proton.android.authenticator.shared.ui.domain.screens.ScaffoldScreen
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding

@Composable
internal fun ExportsPasswordsScreen(
    onNavigationClick: () -> Unit,
    onExportCompleted: (Int) -> Unit,
    onExportFailed: (Int) -> Unit
) {
    val viewModel = hiltViewModel<ExportsPasswordsViewModel>()
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // The picker's MIME type comes from state. The result callback reads the password only when
    // the picker returns. A cancelled pick gives a null URI, which is still passed to
    // onExportEntries.
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.CreateDocument(mimeType = state.exportFileMimeType)) { uri: Uri? ->
        viewModel.onExportEntries(uri, state.password)
    }

    // Keyed on state.event, so this block reruns only when the event value changes, not on every
    // recomposition.
    LaunchedEffect(state.event) {
        when (val event = state.event) {
            ExportsPasswordsEvent.Idle -> Unit

            is ExportsPasswordsEvent.OnEntriesExportError -> {
                onExportFailed(event.errorReason)
            }

            is ExportsPasswordsEvent.OnEntriesExportStarted -> {
                launcher.launch(event.fileName)
            }

            is ExportsPasswordsEvent.OnEntriesExportSuccess -> {
                onExportCompleted(event.exportedEntriesCount)
            }
        }

        // Runs after every branch, Idle included, so the view model sees each handled event.
        viewModel.onConsumeEvent(state.event)
    }

    ScaffoldScreen(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SmallTopBar(
                imageIcon = UiIcon.Resource(value = R.drawable.ic_arrow_left),
                onClick = onNavigationClick
            )
        }
    ) {
        // padding(it) applies the scaffold's inner padding so content sits below the top bar.
        // Theme padding is then added on three sides, leaving no bottom inset.
        ExportsPasswordsContent(
            state = state,
            onPasswordChange = viewModel::onPasswordChange,
            onPasswordVisibilityChange = viewModel::onPasswordVisibilityChange,
            onExportEntriesWithPassword = viewModel::onExportEntriesWithPassword,
            onExportEntriesWithoutPassword = viewModel::onExportEntriesWithoutPassword,
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .padding(
                    start = ThemePadding.large,
                    top = ThemePadding.mediumLarge,
                    end = ThemePadding.large
                )
        )
    }
}
