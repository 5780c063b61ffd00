/*
 * Shows the first screen of the sync setup: a title, a description, a filled sign-in button and an
 * outlined sign-up button, with a back arrow in the top bar. The buttons and the arrow call the
 * passed callbacks directly. Results of turning sync on come from SyncMasterViewModel as events on
 * eventFlow. Each event is mapped to the grid callback or the error callback, and is then reported
 * through onEventConsumed.
 */
package proton.android.authenticator.features.sync.master.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import proton.android.authenticator.features.sync.master.R
import proton.android.authenticator.features.sync.master.presentation.SyncMasterEvent
import proton.android.authenticator.features.sync.master.presentation.SyncMasterViewModel
import proton.android.authenticator.features.sync.shared.presentation.SyncErrorType
import proton.android.authenticator.shared.ui.domain.components.bars.SmallTopBar
import proton.android.authenticator.shared.ui.domain.models.UiIcon
import proton.android.authenticator.shared.ui.domain.screens.ScaffoldScreen
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding
import proton.android.authenticator.shared.ui.R as UiR

@Composable
fun SyncMasterScreen(
    onNavigateBack: () -> Unit,
    onNavigateToSyncFlowSignIn: () -> Unit,
    onNavigateToSyncFlowSignUp: () -> Unit,
    onNavigateToSyncError: (SyncErrorType) -> Unit,
    onNavigateToSyncGrid: () -> Unit
) = with(hiltViewModel<SyncMasterViewModel>()) {
    // The flow is read as state only while the screen is at least started. Because the latest
    // value is taken on resume, an event set while the screen was in the background is acted on
    // when it returns.
    val event by eventFlow.collectAsStateWithLifecycle()

    // The effect restarts on each new event and whenever the screen re-enters composition, for
    // example on return from a screen it opened. An event left unconsumed would therefore navigate
    // a second time.
    LaunchedEffect(event) {
        when (val currentEvent = event) {
            // Idle returns early and skips onEventConsumed, so only real events are reported back
            // to the view model.
            SyncMasterEvent.Idle -> return@LaunchedEffect
            // An error passes its SyncErrorType on to the caller, which decides how it reaches the
            // error screen.
            SyncMasterEvent.OnSyncEnabled -> onNavigateToSyncGrid()
            is SyncMasterEvent.OnSyncError -> onNavigateToSyncError(currentEvent.errorType)
        }
        onEventConsumed()
    }

    ScaffoldScreen(
        topBar = { SmallTopBar(imageIcon = UiIcon.Resource(UiR.drawable.ic_arrow_left), onClick = onNavigateBack) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(ThemePadding.medium),
            verticalArrangement = Arrangement.spacedBy(ThemePadding.medium)
        ) {
            Text(text = stringResource(R.string.sync_master_title), style = Theme.typography.headline)
            Text(text = stringResource(R.string.sync_master_description), style = Theme.typography.body2Regular)
            Button(onClick = onNavigateToSyncFlowSignIn, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.sync_master_sign_in_button))
            }
            OutlinedButton(onClick = onNavigateToSyncFlowSignUp, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.sync_master_sign_up_button))
            }
        }
    }
}
