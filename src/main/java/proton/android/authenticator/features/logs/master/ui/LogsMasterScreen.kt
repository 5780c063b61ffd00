/*
 * Shows the log file line by line, with a share action that hands the file's content URI to the
 * caller. The screen gets LogsMasterViewModel through Hilt and collects its list of lines with the
 * lifecycle. It asks the ViewModel for a URI only when the share button is tapped. Going back and
 * sharing are left entirely to the two callbacks, which this screen never calls on its own.
 */
package proton.android.authenticator.features.logs.master.ui

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import proton.android.authenticator.features.logs.master.R
import proton.android.authenticator.features.logs.master.presentation.LogsMasterViewModel
import proton.android.authenticator.shared.ui.domain.screens.ScaffoldScreen
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding
import proton.android.authenticator.shared.ui.R as SharedR

/**
 * TopAppBar is an experimental Material 3 API, hence the opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogsMasterScreen(
    onNavigateBack: () -> Unit,
    onNavigateToSupport: (Uri) -> Unit
) = with(hiltViewModel<LogsMasterViewModel>()) {
    // Collection pauses while the lifecycle is below started. The first frame sees the ViewModel's
    // empty initial list, not the file.
    val logs by stateFlow.collectAsStateWithLifecycle()

    // The list takes the padding the scaffold passes to its content and then adds medium
    // horizontal margins.
    ScaffoldScreen(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.logs_screen_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Theme.colorScheme.textNorm)
                    }
                },
                actions = {
                    IconButton(onClick = { getLogsFileUri()?.let(onNavigateToSupport) }) {
                        // The click above does nothing when the log file is null or missing:
                        // getLogsFileUri then returns null, so let skips onNavigateToSupport.
                        Icon(
                            Icons.Default.Share,
                            contentDescription = stringResource(SharedR.string.action_share),
                            tint = Theme.colorScheme.textNorm
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
            )
        }
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = ThemePadding.medium)
        ) {
            // Each log line becomes one Text with no item key, so items are tracked by position.
            // An empty or missing file leaves the list blank.
            items(logs) { line -> Text(text = line, style = Theme.typography.body2Regular) }
        }
    }
}
