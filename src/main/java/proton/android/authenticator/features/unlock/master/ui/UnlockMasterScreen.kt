/*
 * Lays out the lock screen as one column over the screen gradient, holding a lock icon, a title, a
 * description and an unlock button. The screen keeps no state and observes nothing. Every action
 * goes to UnlockMasterViewModel.onUnlock, and the app moves on only through the lock state that
 * onUnlock changes.
 */
package proton.android.authenticator.features.unlock.master.ui

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import proton.android.authenticator.features.unlock.master.R
import proton.android.authenticator.features.unlock.master.presentation.UnlockMasterViewModel
import proton.android.authenticator.shared.ui.domain.modifiers.backgroundScreenGradient
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding
import proton.android.authenticator.shared.ui.R as SharedR

/**
 * Shown while the app is locked: prompts at once, and again from the unlock button. Back leaves the app
 * rather than the lock.
 */
@Composable
fun UnlockMasterScreen() = with(hiltViewModel<UnlockMasterViewModel>()) {
    // LocalActivity can be null when no activity hosts the composition, hence the safe call. In
    // that case back is still intercepted but does nothing.
    val activity = LocalActivity.current
    BackHandler { activity?.finish() }
    // Keyed on Unit, the prompt starts once each time the screen enters composition, not on every
    // recomposition. A configuration change rebuilds the composition, so the prompt starts again.
    LaunchedEffect(Unit) { onUnlock() }

    // backgroundScreenGradient comes before systemBarsPadding, so it covers the whole screen,
    // including behind the system bars. spacedBy with CenterVertically keeps medium gaps between
    // the items and centres the group vertically.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .backgroundScreenGradient()
            .systemBarsPadding()
            .padding(ThemePadding.large),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(ThemePadding.medium, Alignment.CenterVertically)
    ) {
        // A null contentDescription makes accessibility services skip the icon; the title below it
        // carries the meaning.
        Icon(Icons.Default.Lock, contentDescription = null, tint = Theme.colorScheme.accent)
        Text(stringResource(R.string.unlock_screen_title), style = Theme.typography.headline, color = Theme.colorScheme.textNorm)
        Text(
            stringResource(R.string.unlock_screen_description),
            style = Theme.typography.body2Regular,
            color = Theme.colorScheme.textWeak,
            textAlign = TextAlign.Center
        )
        // ::onUnlock is bound to the view model through the with receiver, so each press launches
        // a new prompt coroutine.
        Button(onClick = ::onUnlock) { Text(stringResource(SharedR.string.action_unlock)) }
    }
}
