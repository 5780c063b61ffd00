package proton.android.authenticator.features.home.master.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import proton.android.authenticator.features.home.master.R
import proton.android.authenticator.features.home.master.presentation.HomeMasterState
import proton.android.authenticator.features.home.master.presentation.HomeMasterViewModel
import proton.android.authenticator.shared.ui.domain.components.buttons.DialogActionTextButton
import proton.android.authenticator.shared.ui.domain.models.UiText
import proton.android.authenticator.shared.ui.domain.screens.CustomDialogScreen
import proton.android.authenticator.shared.ui.domain.screens.ScaffoldScreen
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding
import proton.android.authenticator.features.shared.R as FeaturesSharedR
import proton.android.authenticator.shared.ui.R as SharedR
import proton.android.authenticator.features.settings.master.R as SettingsR

@Composable
fun HomeMasterScreen(
    onNewEntryClick: () -> Unit,
    onImportEntriesClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onEditEntryClick: (String) -> Unit,
    onDeleteEntryClick: (String) -> Unit
) = with(hiltViewModel<HomeMasterViewModel>()) {
    val state by stateFlow.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val searchBar = @Composable {
        (state as? HomeMasterState.Ready)?.let { readyState ->
            HomeSearchBar(query = readyState.searchQuery, onQueryChange = ::onSearchQueryChange)
        }
    }
    val isSearchBarAtBottom = (state as? HomeMasterState.Ready)?.isSearchBarAtBottom == true

    ScaffoldScreen(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onSettingsClick) {
                    Icon(Icons.Default.Settings, contentDescription = stringResource(SettingsR.string.settings_screen_title), tint = Theme.colorScheme.textNorm)
                }
                Row(modifier = Modifier.weight(1f)) { if (!isSearchBarAtBottom) searchBar() }
                IconButton(onClick = onNewEntryClick) {
                    Icon(Icons.Default.Add, contentDescription = stringResource(R.string.home_empty_action_primary), tint = Theme.colorScheme.textNorm)
                }
            }
        },
        bottomBar = { if (isSearchBarAtBottom) searchBar() }
    ) { innerPadding ->
        val modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
        when (val currentState = state) {
            HomeMasterState.Loading -> Unit
            is HomeMasterState.Empty -> HomeEmpty(
                title = R.string.home_empty_title,
                description = R.string.home_empty_description,
                modifier = modifier
            ) {
                Button(onClick = onNewEntryClick) { Text(stringResource(R.string.home_empty_action_primary)) }
                OutlinedButton(onClick = onImportEntriesClick) {
                    Text(stringResource(R.string.home_empty_action_import_codes))
                }
            }
            is HomeMasterState.Ready -> Column(modifier = modifier) {
                if (currentState.showUndecryptableEntriesWarning) {
                    HomeUndecryptableEntriesWarning(onDismiss = ::onDismissUndecryptableEntriesWarning)
                }
                if (currentState.draggableItems.isEmpty()) {
                    HomeEmpty(
                        title = R.string.home_empty_search_title,
                        description = R.string.home_empty_search_subtitle,
                        modifier = Modifier.fillMaxSize()
                    ) {}
                } else {
                    HomeEntries(
                        state = currentState,
                        listState = listState,
                        onCopyEntryCodeClick = ::onCopyEntryCode,
                        onEditEntryClick = onEditEntryClick,
                        onDeleteEntryClick = onDeleteEntryClick,
                        onEntriesSorted = ::onEntriesSorted,
                        onEntriesRefreshPull = ::onEntriesRefreshPull,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }

    if ((state as? HomeMasterState.Ready)?.showBackupPasswordAlert == true) {
        CustomDialogScreen(
            title = UiText.Resource(R.string.backups_password_alert_dialog_title),
            message = UiText.Resource(R.string.backups_password_alert_dialog_message),
            confirmText = UiText.Resource(R.string.backups_password_alert_dialog_got_it),
            onConfirmClick = ::onDismissBackupPasswordAlert,
            onDismissed = ::onDismissBackupPasswordAlert
        ) {
            Text(text = stringResource(R.string.backups_password_alert_dialog_warning), style = Theme.typography.body2Regular)
        }
    }
}

@Composable
private fun HomeSearchBar(query: String, onQueryChange: (String) -> Unit) {
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(ThemePadding.small),
        placeholder = { Text(stringResource(SharedR.string.action_search)) },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        singleLine = true,
        shape = RoundedCornerShape(ThemePadding.medium)
    )
}

@Composable
private fun HomeEmpty(title: Int, description: Int, modifier: Modifier, actions: @Composable () -> Unit) {
    Column(
        modifier = modifier.padding(ThemePadding.large),
        verticalArrangement = Arrangement.spacedBy(ThemePadding.medium, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(title), color = Theme.colorScheme.textNorm, style = Theme.typography.headline)
        Text(
            stringResource(description),
            color = Theme.colorScheme.textWeak,
            style = Theme.typography.body2Regular,
            textAlign = TextAlign.Center
        )
        actions()
    }
}

@Composable
private fun HomeUndecryptableEntriesWarning(onDismiss: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ThemePadding.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(FeaturesSharedR.string.warning_undecryptable_entries),
            modifier = Modifier.weight(1f),
            color = Theme.colorScheme.signalError,
            style = Theme.typography.body2Regular
        )
        DialogActionTextButton(text = UiText.Resource(FeaturesSharedR.string.action_dismiss), onClick = onDismiss)
    }
}
