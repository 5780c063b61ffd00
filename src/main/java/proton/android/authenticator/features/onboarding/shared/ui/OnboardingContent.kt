/*
 * Lays out one onboarding step as a centered column over the screen gradient. The column holds a
 * headline title, a weaker centered subtitle, a full-width main button and, when a label is given,
 * a full-width text button. Each text arrives as a string resource id, and each button only calls
 * the lambda it was given.
 */
package proton.android.authenticator.features.onboarding.shared.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import proton.android.authenticator.shared.ui.domain.modifiers.backgroundScreenGradient
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding

/**
 * The layout every onboarding step shares: title, subtitle, the step's action and an optional second one.
 */
@Composable
internal fun OnboardingContent(
    @StringRes title: Int,
    @StringRes subtitle: Int,
    @StringRes primaryAction: Int,
    onPrimaryActionClick: () -> Unit,
    @StringRes secondaryAction: Int? = null,
    onSecondaryActionClick: () -> Unit = {}
) {
    // The gradient is applied before systemBarsPadding, so it covers the whole screen, bar areas
    // included, while the content stays clear of the bars. spacedBy with CenterVertically centers
    // the group vertically with medium gaps between items.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .backgroundScreenGradient()
            .systemBarsPadding()
            .padding(ThemePadding.large),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(ThemePadding.medium, Alignment.CenterVertically)
    ) {
        Text(stringResource(title), style = Theme.typography.headline, color = Theme.colorScheme.textNorm)
        Text(
            stringResource(subtitle),
            style = Theme.typography.body2Regular,
            color = Theme.colorScheme.textWeak,
            textAlign = TextAlign.Center
        )
        Button(onClick = onPrimaryActionClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(primaryAction))
        }
        // A null secondaryAction hides the text button. In that case onSecondaryActionClick, a
        // no-op by default, is never used.
        secondaryAction?.let { action ->
            TextButton(onClick = onSecondaryActionClick, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(action), color = Theme.colorScheme.textNorm)
            }
        }
    }
}
