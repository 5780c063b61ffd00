/*
 * Hosts the backups settings screen: it collects the view model's state, draws
 * BackupsMasterContent and turns one-shot events into snackbars or navigation. Turning backups on
 * does not save anything here. It opens the system folder picker, and a picked folder becomes an
 * event that routes to the password step with the folder's uri. While backups are enabled but
 * notifications are not allowed, a dialog asks for the permission until the user answers it once.
 */
package proton.android.authenticator.features.backups.master.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import proton.android.authenticator.features.backups.master.R
import proton.android.authenticator.features.backups.master.presentation.BackupsMasterEvent
import proton.android.authenticator.features.backups.master.presentation.BackupsMasterViewModel
import proton.android.authenticator.shared.ui.domain.components.bars.SmallTopBar
import proton.android.authenticator.shared.ui.domain.models.UiIcon
import proton.android.authenticator.shared.ui.domain.models.UiText
import proton.android.authenticator.shared.ui.domain.screens.CustomDialogScreen
import proton.android.authenticator.shared.ui.domain.screens.ScaffoldScreen
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding
import proton.android.authenticator.shared.ui.R as uiR

@Composable
fun BackupsMasterScreen(
    snackbarHostState: SnackbarHostState,
    onNavigateToBack: () -> Unit,
    onNavigateToError: (Int) -> Unit,
    onNavigateToPassword: (String) -> Unit
) {
    // The view model is scoped to this navigation entry, so its state survives recomposition and
    // configuration changes.
    val viewModel = hiltViewModel<BackupsMasterViewModel>()
    // Collection pauses while the lifecycle is below STARTED, which lets the view model's shared
    // upstream stop after its timeout.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // The folder stays reachable after a restart only with a persisted permission.
    val folderLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        uri?.let {
            // Read and write access are both taken, since backups are written into the folder
            // later. A dismissed picker skips this step.
            context.contentResolver.takePersistableUriPermission(
                it,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
        // Called with a null uri as well; the view model ignores null, so a dismissed picker does
        // nothing.
        viewModel.onFolderPicked(uri)
    }
    // The result is ignored. The dialog is hidden by the dismissal flag, not by the outcome of the
    // request.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
    // Saved across configuration changes and process recreation, so a dismissed prompt stays
    // hidden while this screen entry lives.
    var isNotificationsPromptDismissed by rememberSaveable { mutableStateOf(false) }
    // Before API 33 there is no runtime notification permission, so notifications count as
    // allowed. The check is redone on each recomposition and is not observed.
    val areNotificationsAllowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    // Runs again whenever the event changes. After handling, onConsumeEvent sets Idle, which runs
    // the effect once more and falls into the Idle branch. showSnackbar suspends until the
    // snackbar closes, so consumption waits until then.
    LaunchedEffect(state.event) {
        when (val event = state.event) {
            BackupsMasterEvent.Idle -> Unit
            BackupsMasterEvent.OnBackupSucceeded -> snackbarHostState.showSnackbar(
                context.getString(R.string.backups_snackbar_message_backup_success)
            )
            is BackupsMasterEvent.OnBackupFailed -> onNavigateToError(event.errorReason)
            BackupsMasterEvent.OnUpdateFailed -> snackbarHostState.showSnackbar(
                context.getString(R.string.backups_snackbar_message_update_error)
            )
            is BackupsMasterEvent.OnFolderPicked -> onNavigateToPassword(event.uri)
        }
        viewModel.onConsumeEvent(state.event)
    }

    ScaffoldScreen(
        modifier = Modifier.fillMaxSize(),
        topBar = { SmallTopBar(imageIcon = UiIcon.Resource(value = uiR.drawable.ic_arrow_left), onClick = onNavigateToBack) }
    ) { paddingValues ->
        BackupsMasterContent(
            state = state,
            onEnabledChange = { isEnabled ->
                if (isEnabled) folderLauncher.launch(null) else viewModel.onDisableBackups()
            },
            onFolderClick = { folderLauncher.launch(null) },
            onFrequencyChange = viewModel::onFrequencyChange,
            onBackupNowClick = viewModel::onBackupNow,
            onPasswordWarningClick = { state.backup.directoryUri?.let(onNavigateToPassword) },
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = ThemePadding.large)
        )
    }

    // All three dialog actions set the dismissal flag, so the prompt shows at most once per saved
    // screen state, whatever the user chooses.
    if (state.backup.isEnabled && !areNotificationsAllowed && !isNotificationsPromptDismissed) {
        CustomDialogScreen(
            title = UiText.Resource(R.string.backups_notifications_permission_dialog_title),
            message = UiText.Resource(R.string.backups_notifications_permission_dialog_explanation),
            confirmText = UiText.Resource(R.string.backups_notifications_permission_dialog_allow),
            onConfirmClick = {
                isNotificationsPromptDismissed = true
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            },
            onDismissed = { isNotificationsPromptDismissed = true },
            cancelText = UiText.Resource(R.string.backups_notifications_permission_dialog_deny),
            onCancelClick = { isNotificationsPromptDismissed = true }
        ) {}
    }
}
