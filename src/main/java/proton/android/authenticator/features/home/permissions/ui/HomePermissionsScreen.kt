package proton.android.authenticator.features.home.permissions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import proton.android.authenticator.features.home.permissions.R
import proton.android.authenticator.shared.ui.domain.modifiers.backgroundScreenGradient
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding

@Composable
fun HomePermissionsScreen(onNavigateToAppSettings: () -> Unit, onNavigateToManual: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .backgroundScreenGradient()
            .systemBarsPadding()
            .padding(ThemePadding.large),
        verticalArrangement = Arrangement.spacedBy(ThemePadding.medium, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.home_permissions_title), color = Theme.colorScheme.textNorm, style = Theme.typography.headline)
        Text(
            stringResource(R.string.home_permissions_description),
            color = Theme.colorScheme.textWeak,
            style = Theme.typography.body2Regular,
            textAlign = TextAlign.Center
        )
        Button(onClick = onNavigateToAppSettings) { Text(stringResource(R.string.home_permissions_action_primary)) }
        OutlinedButton(onClick = onNavigateToManual) { Text(stringResource(R.string.home_permissions_action_secondary)) }
    }
}
