package proton.android.authenticator.features.imports.menus.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import proton.android.authenticator.features.imports.menus.R
import proton.android.authenticator.features.imports.menus.presentation.ImportsMenuViewModel
import proton.android.authenticator.features.imports.shared.ui.ImportsEventEffect
import proton.android.authenticator.shared.common.domain.models.MimeType
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding
import proton.android.authenticator.shared.ui.R as UiR

/**
 * Bottom sheet: scan the exported QR code with the camera, or import it from an image.
 */
@Composable
fun ImportsMenuScreen(
    onNavigateBack: () -> Unit,
    onNavigateToImportComplete: (Int) -> Unit,
    onNavigateToImportError: (Int) -> Unit,
    onNavigateToImportPassword: (String, Int) -> Unit,
    onNavigateToImportScan: (Int) -> Unit
) {
    val viewModel = hiltViewModel<ImportsMenuViewModel>()
    val event by viewModel.eventFlow.collectAsStateWithLifecycle()
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        viewModel.onFilesPicked(uris)
    }

    ImportsEventEffect(
        event = event,
        onConsumeEvent = viewModel::onConsumeEvent,
        onCompleted = onNavigateToImportComplete,
        onFailed = onNavigateToImportError,
        onPasswordRequired = onNavigateToImportPassword
    )

    Column(modifier = Modifier.padding(ThemePadding.medium)) {
        Text(text = stringResource(R.string.imports_menu_title), style = Theme.typography.headline)
        listOf(
            R.string.imports_menu_option_scan_code to { onNavigateToImportScan(viewModel.importType.ordinal) },
            R.string.imports_menu_option_select_from_gallery to { launcher.launch(MimeType.Image.value) },
            UiR.string.action_cancel to onNavigateBack
        ).forEach { (text, onClick) ->
            Text(
                text = stringResource(text),
                style = Theme.typography.body1Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(vertical = ThemePadding.medium)
            )
        }
    }
}
