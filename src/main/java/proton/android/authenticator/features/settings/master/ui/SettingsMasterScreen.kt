/*
 * Shows the main settings screen. It takes SettingsMasterViewModel from Hilt and collects its
 * state flow. It then renders a scaffold with a transparent top bar over a vertically scrolling
 * column of SettingsMasterContent. Until the view model emits a non-null state, the scaffold body
 * stays empty. Every navigation callback passes straight through to the content. The settings,
 * anonymous-data and app lock changes go back to the view model. The app lock change is the one
 * callback wrapped in a lambda, so it can carry the current settings along with the chosen type.
 */
package proton.android.authenticator.features.settings.master.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import proton.android.authenticator.features.settings.master.R
import proton.android.authenticator.features.settings.master.presentation.SettingsMasterViewModel
import proton.android.authenticator.shared.common.domain.builds.BuildFlavor
import proton.android.authenticator.shared.ui.domain.screens.ScaffoldScreen
import proton.android.authenticator.shared.ui.domain.theme.Theme

// Snackbars dispatched here are shown by the activity's host of snackbarHostState.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsMasterScreen(
    snackbarHostState: SnackbarHostState,
    onNavigateBack: () -> Unit,
    onNavigateToBackups: () -> Unit,
    onNavigateToCloudSync: () -> Unit,
    onNavigateToCloudSyncDisable: () -> Unit,
    onNavigateToImports: () -> Unit,
    onNavigateToExports: () -> Unit,
    onNavigateToUrl: (String) -> Unit,
    onNavigateToHelp: (String) -> Unit,
    onNavigateToViewLogs: () -> Unit,
    onNavigateToAppStore: (String, String, BuildFlavor) -> Unit,
    onNavigateToQaMenu: () -> Unit
) = with(hiltViewModel<SettingsMasterViewModel>()) {
    // Collection pauses while the screen's lifecycle is below STARTED and resumes when it is back.
    // A value emitted meanwhile shows only once collection restarts.
    val state by stateFlow.collectAsStateWithLifecycle()

    // systemBarsPadding on the scaffold keeps the top bar and content clear of the status and
    // navigation bars. innerPadding then keeps the column clear of the top bar.
    ScaffoldScreen(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.settings_screen_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Theme.colorScheme.textNorm)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
            )
        }
    ) { innerPadding ->
        state?.let { currentState ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
            ) {
                // The app lock callback pairs the chosen type with the settings of the state drawn
                // on screen. The view model thus receives that snapshot together with the choice.
                SettingsMasterContent(
                    state = currentState,
                    onUpdateSettings = ::onUpdateSettings,
                    onUpdateAppLockType = { appLockType -> onUpdateAppLockType(currentState.settings, appLockType) },
                    onUpdateAnonymousData = ::onUpdateAnonymousData,
                    onNavigateToBackups = onNavigateToBackups,
                    onNavigateToCloudSync = onNavigateToCloudSync,
                    onNavigateToCloudSyncDisable = onNavigateToCloudSyncDisable,
                    onNavigateToImports = onNavigateToImports,
                    onNavigateToExports = onNavigateToExports,
                    onNavigateToUrl = onNavigateToUrl,
                    onNavigateToHelp = onNavigateToHelp,
                    onNavigateToViewLogs = onNavigateToViewLogs,
                    onNavigateToAppStore = onNavigateToAppStore,
                    onNavigateToQaMenu = onNavigateToQaMenu
                )
            }
        }
    }
}
