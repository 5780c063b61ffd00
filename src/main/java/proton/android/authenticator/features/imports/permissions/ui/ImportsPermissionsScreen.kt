package proton.android.authenticator.features.imports.permissions.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import proton.android.authenticator.features.imports.permissions.R
import proton.android.authenticator.features.imports.permissions.presentation.ImportsPermissionsViewModel
import proton.android.authenticator.features.imports.shared.ui.ImportsEventEffect
import proton.android.authenticator.shared.common.domain.models.MimeType
import proton.android.authenticator.shared.ui.domain.components.bars.SmallTopBar
import proton.android.authenticator.shared.ui.domain.models.UiIcon
import proton.android.authenticator.shared.ui.domain.screens.ScaffoldScreen
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding
import proton.android.authenticator.shared.ui.R as UiR

/**
 * The camera was refused: allow it in the app settings (back here with it allowed goes on to the scan), or import
 * the QR code from an image instead.
 */
@Composable
fun ImportsPermissionsScreen(
    onNavigateBack: () -> Unit,
    onNavigateToImportComplete: (Int) -> Unit,
    onNavigateToImportError: (Int) -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToImportScan: (Int) -> Unit
) {
    val viewModel = hiltViewModel<ImportsPermissionsViewModel>()
    val event by viewModel.eventFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        viewModel.onFilesPicked(uris)
    }

    ImportsEventEffect(
        event = event,
        onConsumeEvent = viewModel::onConsumeEvent,
        onCompleted = onNavigateToImportComplete,
        onFailed = onNavigateToImportError
    )

    LifecycleResumeEffect(Unit) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onNavigateToImportScan(viewModel.importType.ordinal)
        }
        onPauseOrDispose {}
    }

    ScaffoldScreen(
        topBar = { SmallTopBar(imageIcon = UiIcon.Resource(UiR.drawable.ic_arrow_left), onClick = onNavigateBack) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = ThemePadding.medium),
            verticalArrangement = Arrangement.spacedBy(ThemePadding.medium)
        ) {
            Text(text = stringResource(R.string.imports_permissions_title), style = Theme.typography.headline)
            Text(text = stringResource(R.string.imports_permissions_description), style = Theme.typography.body2Regular)
            Button(onClick = onNavigateToSettings, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.imports_permissions_action_primary))
            }
            TextButton(onClick = { launcher.launch(MimeType.Image.value) }, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.imports_permissions_action_secondary))
            }
        }
    }
}
