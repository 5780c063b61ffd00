package proton.android.authenticator.features.imports.options.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import proton.android.authenticator.features.imports.options.R
import proton.android.authenticator.features.imports.options.presentation.ImportsOptionsViewModel
import proton.android.authenticator.shared.ui.domain.components.bars.SmallTopBar
import proton.android.authenticator.shared.ui.domain.models.UiIcon
import proton.android.authenticator.shared.ui.domain.screens.ScaffoldScreen
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding
import proton.android.authenticator.shared.ui.R as UiR

/**
 * The apps entries can be imported from; choosing one goes on with its import type.
 */
@Composable
fun ImportsOptionsScreen(onNavigateBack: () -> Unit, onNavigateToOnboarding: (Int) -> Unit) {
    val viewModel = hiltViewModel<ImportsOptionsViewModel>()

    ScaffoldScreen(
        topBar = { SmallTopBar(imageIcon = UiIcon.Resource(UiR.drawable.ic_arrow_left), onClick = onNavigateBack) }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = ThemePadding.medium),
            verticalArrangement = Arrangement.spacedBy(ThemePadding.small)
        ) {
            item {
                Text(text = stringResource(R.string.imports_options_title), style = Theme.typography.headline)
                Text(text = stringResource(R.string.imports_options_subtitle), style = Theme.typography.body2Regular)
            }
            items(viewModel.options) { option ->
                Text(
                    text = stringResource(option.nameResId),
                    style = Theme.typography.body1Medium,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onNavigateToOnboarding(option.ordinal) }
                        .padding(vertical = ThemePadding.medium)
                )
            }
        }
    }
}
