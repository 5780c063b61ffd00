/*
 * Draws the create or edit entry form as a scaffold with a top bar and a scrolling column, all
 * bound to HomeManualViewModel's state. Each field and chip writes back through the matching
 * on…Change method, and Save in the top bar calls onSubmitForm. When the view model raises
 * OnEntrySaved, the screen calls onEntrySaved and then consumes the event. The back arrow calls
 * onNavigateUp directly, without saving. Issuer and the digits, period and algorithm choices are
 * shown only for TOTP entries.
 */
package proton.android.authenticator.features.home.manual.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import proton.android.authenticator.AuthenticatorEntryType
import proton.android.authenticator.features.home.manual.R
import proton.android.authenticator.features.home.manual.presentation.HomeManualEvent
import proton.android.authenticator.features.home.manual.presentation.HomeManualState
import proton.android.authenticator.features.home.manual.presentation.HomeManualViewModel
import proton.android.authenticator.shared.ui.domain.screens.ScaffoldScreen
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding
import proton.android.pass.totp.Algorithm
import proton.android.authenticator.shared.ui.R as SharedR

@Composable
fun HomeManualScreen(onNavigateUp: () -> Unit, onEntrySaved: () -> Unit) = with(hiltViewModel<HomeManualViewModel>()) {
    val state by stateFlow.collectAsStateWithLifecycle()

    // Keyed on the event, so it runs once per change. OnEntrySaved triggers onEntrySaved and is
    // then reset to Idle. The effect then runs again with Idle, and consuming Idle changes
    // nothing.
    LaunchedEffect(state.event) {
        if (state.event == HomeManualEvent.OnEntrySaved) onEntrySaved()
        onConsumeEvent(state.event)
    }

    ScaffoldScreen(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {
            TopAppBar(
                title = {
                    val title = if (state.isEditing) R.string.home_manual_screen_title_edit else R.string.home_manual_screen_title_create
                    Text(stringResource(title), style = Theme.typography.headline)
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
                actions = { TextButton(onClick = ::onSubmitForm) { Text(stringResource(SharedR.string.action_save)) } },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    titleContentColor = Theme.colorScheme.textNorm,
                    navigationIconContentColor = Theme.colorScheme.textNorm
                )
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(ThemePadding.medium),
            verticalArrangement = Arrangement.spacedBy(ThemePadding.small)
        ) {
            // Only the title field has a placeholder; the other fields pass none, so
            // HomeManualField leaves that slot empty.
            HomeManualField(state.title, ::onTitleChange, R.string.home_manual_form_title_label, R.string.home_manual_form_title_placeholder)
            HomeManualField(state.secret, ::onSecretChange, R.string.home_manual_form_secret_label)
            // Switching to Steam hides the issuer and the TOTP options but keeps their values in
            // state, so switching back shows them again unchanged.
            if (state.type == AuthenticatorEntryType.TOTP) {
                HomeManualField(state.issuer, ::onIssuerChange, R.string.home_manual_form_issuer_label)
            }
            Text(
                stringResource(R.string.home_manual_form_advanced_options_title),
                color = Theme.colorScheme.textNorm,
                style = Theme.typography.body1Medium
            )
            // The type chips list every AuthenticatorEntryType, each labelled by its enum name.
            HomeManualOptions(R.string.home_manual_form_time_type_title, AuthenticatorEntryType.entries, state.type, ::onTypeChange)
            if (state.type == AuthenticatorEntryType.TOTP) {
                HomeManualOptions(R.string.home_manual_form_digits_title, HomeManualState.DIGITS, state.digits, ::onDigitsChange)
                HomeManualOptions(R.string.home_manual_form_time_interval_title, HomeManualState.PERIODS, state.period, ::onPeriodChange)
                HomeManualOptions(R.string.home_manual_form_time_algorithm_title, Algorithm.entries, state.algorithm, ::onAlgorithmChange)
            }
        }
    }
}

/**
 * A single-line outlined text field spanning the width, with label and placeholder given as string
 * resource ids. A null placeholder passes null to the text field rather than an empty composable.
 */
@Composable
private fun HomeManualField(value: String, onValueChange: (String) -> Unit, label: Int, placeholder: Int? = null) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(label)) },
        placeholder = placeholder?.let { { Text(stringResource(it)) } },
        singleLine = true
    )
}

/**
 * Draws a title and one FilterChip per option, marks the chip equal to selected, and calls
 * onSelect with the tapped option. Labels come from toString, so enums show their constant name,
 * such as SHA1, and numbers show their digits. If selected equals no option, no chip is marked.
 */
@Composable
private fun <T> HomeManualOptions(title: Int, options: List<T>, selected: T, onSelect: (T) -> Unit) {
    Text(stringResource(title), color = Theme.colorScheme.textWeak, style = Theme.typography.body2Regular)
    Row(horizontalArrangement = Arrangement.spacedBy(ThemePadding.small)) {
        options.forEach { option ->
            FilterChip(selected = option == selected, onClick = { onSelect(option) }, label = { Text(option.toString()) })
        }
    }
}
