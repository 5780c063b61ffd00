/*
 * Renders an empty column with the caller's modifier, so the QA menu shows no options.
 */
package proton.android.authenticator.features.qa.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import proton.android.authenticator.features.qa.presentation.QaMenuViewModel

@Composable
internal fun QaMenuContent(modifier: Modifier, viewModel: QaMenuViewModel) {
    Column(modifier = modifier) {}
}
