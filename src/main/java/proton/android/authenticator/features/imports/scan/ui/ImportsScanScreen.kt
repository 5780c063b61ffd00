/*
 * A Compose screen for importing entries, driven by ImportsScanViewModel's state flow, which
 * controls both the bottom bar and one-shot events. A file pick goes out through the system
 * document picker, and whatever URIs come back are handed to the view model. Each new event is
 * turned into one of the navigation callbacks and then reported back to the view model through
 * onConsumeEvent. QR scans and camera permission requests from the content are routed straight to
 * the view model.
 */
package proton.android.authenticator.features.imports.scan.ui

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import proton.android.authenticator.features.imports.scan.presentation.ImportsScanEvent
import proton.android.authenticator.features.imports.scan.presentation.ImportsScanViewModel
import proton.android.authenticator.shared.common.domain.models.MimeType
import proton.android.authenticator.shared.ui.domain.screens.ScaffoldScreen
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding

@Composable
fun ImportsScanScreen(
    onCloseClick: () -> Unit,
    onCompleted: (Int) -> Unit,
    onFailed: (Int) -> Unit,
    onPasswordRequired: (String, Int) -> Unit,
    onPermissionRequired: (Int) -> Unit
) {
    val viewModel = hiltViewModel<ImportsScanViewModel>()
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // The picker result can carry one URI in data, several in clipData, or both, and both are
    // collected in that order. When the result has no intent, for example after a cancelled pick,
    // the list is empty and is still passed on.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val uris = buildList {
            val data = result.data
            data?.data?.let { uri -> add(uri) }
            data?.clipData?.let { clipData ->
                repeat(clipData.itemCount) { index ->
                    val item = clipData.getItemAt(index)
                    add(item.uri)
                }
            }
        }

        viewModel.onFilesPicked(uris)
    }

    val event = state.event
    // Keyed on the event, so the block reruns only when a different event value arrives; an equal
    // event emitted again does not retrigger it.
    LaunchedEffect(event) {
        when (val currentEvent = state.event) {
            is ImportsScanEvent.OnImportFailed -> onFailed(currentEvent.reason)
            ImportsScanEvent.Idle -> Unit
            is ImportsScanEvent.OnImportPasswordRequired -> onPasswordRequired(
                currentEvent.uri,
                currentEvent.importType
            )

            is ImportsScanEvent.OnImportSucceeded -> onCompleted(currentEvent.importedEntriesCount)
        }

        // Runs after the matching callback, including for Idle, so the view model learns that the
        // event was handled.
        viewModel.onConsumeEvent(state.event)
    }

    ScaffoldScreen(
        bottomBar = {
            if (state.showBottomBar) {
                ImportsScanBottomBar(
                    onCloseClick = onCloseClick,
                    onFilesPickRequested = {
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                            .apply {
                                // The all-types MIME filter keeps the picker open to any file,
                                // while EXTRA_MIME_TYPES narrows it to the state's list.
                                // Multi-selection follows the state's flag.
                                type = MimeType.All.value
                                addCategory(Intent.CATEGORY_OPENABLE)
                                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, state.isMultiSelectionAllowed)
                                putExtra(Intent.EXTRA_MIME_TYPES, state.mimeTypes.toTypedArray())
                            }

                        launcher.launch(intent)
                    },
                    modifier = Modifier
                        .imePadding()
                        .systemBarsPadding()
                        .fillMaxWidth()
                        .padding(
                            start = ThemePadding.medium,
                            end = ThemePadding.medium,
                            bottom = ThemePadding.large
                        )
                )
            }
        }
    ) {
        ImportsScanContent(
            state = state,
            onQrCodeScanned = viewModel::onQrCodeScanned,
            onCloseClick = onCloseClick,
            onCameraPermissionRequested = viewModel::onCameraPermissionRequested,
            onPermissionRequired = onPermissionRequired,
            modifier = Modifier.fillMaxSize()
        )
    }
}
