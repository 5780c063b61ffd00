/*
 * Screen frame built on Material 3 Scaffold. The container is transparent so that the gradient
 * from backgroundScreenGradient shows through, content defaults to the theme's normal text colour,
 * and the bar, button and content slots pass straight through.
 */
package proton.android.authenticator.shared.ui.domain.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import proton.android.authenticator.shared.ui.domain.modifiers.backgroundScreenGradient
import proton.android.authenticator.shared.ui.domain.theme.Theme

@Composable
fun ScaffoldScreen(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        modifier = Modifier.backgroundScreenGradient().then(modifier),
        topBar = topBar,
        bottomBar = bottomBar,
        floatingActionButton = floatingActionButton,
        containerColor = Color.Transparent,
        contentColor = Theme.colorScheme.textNorm,
        content = content
    )
}
