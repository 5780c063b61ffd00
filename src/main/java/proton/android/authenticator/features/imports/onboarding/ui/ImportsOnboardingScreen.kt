package proton.android.authenticator.features.imports.onboarding.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import proton.android.authenticator.features.imports.onboarding.R
import proton.android.authenticator.features.imports.onboarding.presentation.ImportOnboardingViewModel
import proton.android.authenticator.features.imports.shared.ui.ImportsEventEffect
import proton.android.authenticator.shared.common.domain.models.MimeType
import proton.android.authenticator.shared.ui.domain.components.bars.SmallTopBar
import proton.android.authenticator.shared.ui.domain.models.UiIcon
import proton.android.authenticator.shared.ui.domain.screens.ScaffoldScreen
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding
import proton.android.authenticator.shared.ui.R as UiR

/**
 * How to export from the chosen app, then the export file is picked and imported; apps that export a QR code go to
 * the menu instead, and apps the importer cannot read show the unsupported steps only.
 */
@Composable
fun ImportsOnboardingScreen(
    onNavigateBack: () -> Unit,
    onNavigateToImportMenu: (Int) -> Unit,
    onNavigateToUrl: (String) -> Unit,
    onNavigateToImportPassword: (String, Int) -> Unit,
    onNavigateToImportComplete: (Int) -> Unit,
    onNavigateToImportError: (Int) -> Unit
) {
    val viewModel = hiltViewModel<ImportOnboardingViewModel>()
    val event by viewModel.eventFlow.collectAsStateWithLifecycle()
    val importType = viewModel.importType
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        viewModel.onFilesPicked(listOfNotNull(uri))
    }

    ImportsEventEffect(
        event = event,
        onConsumeEvent = viewModel::onConsumeEvent,
        onCompleted = onNavigateToImportComplete,
        onFailed = onNavigateToImportError,
        onPasswordRequired = onNavigateToImportPassword
    )

    ScaffoldScreen(
        topBar = { SmallTopBar(imageIcon = UiIcon.Resource(UiR.drawable.ic_arrow_left), onClick = onNavigateBack) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = ThemePadding.medium)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(ThemePadding.medium)
        ) {
            val title = if (importType.isSupported) R.string.imports_onboarding_title_supported else R.string.imports_onboarding_title_unsupported
            Text(text = stringResource(title, stringResource(importType.nameResId)), style = Theme.typography.headline)
            stringArrayResource(importType.stepsResId).forEachIndexed { index, step ->
                Text(text = "${index + 1}. $step", style = Theme.typography.body2Regular)
            }
            Text(
                text = stringResource(R.string.imports_onboarding_help_link),
                color = Theme.colorScheme.accent,
                modifier = Modifier.clickable { onNavigateToUrl(HELP_URL) }
            )
            if (importType.isSupported) {
                Button(
                    onClick = {
                        if (importType.isQrCode) onNavigateToImportMenu(importType.ordinal) else launcher.launch(MimeType.All.value)
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = stringResource(UiR.string.action_import))
                }
            }
        }
    }
}

private const val HELP_URL = "https://example.com/support/import"
