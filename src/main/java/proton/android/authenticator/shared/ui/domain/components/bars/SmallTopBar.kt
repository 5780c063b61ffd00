/*
 * Draws a top app bar with an empty title and one navigation icon button that calls onClick. The
 * bar's container is transparent, so the screen's background shows through behind it.
 */
package proton.android.authenticator.shared.ui.domain.components.bars

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import proton.android.authenticator.shared.ui.domain.models.UiIcon
import proton.android.authenticator.shared.ui.domain.theme.Theme

@Composable
fun SmallTopBar(imageIcon: UiIcon, onClick: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onClick) {
                // The when lists every UiIcon subtype, and Resource is the only one, so a new
                // subtype of the sealed interface needs a branch here; the icon has no content
                // description and takes the theme's normal text colour.
                when (imageIcon) {
                    is UiIcon.Resource -> Icon(
                        painter = painterResource(imageIcon.value),
                        contentDescription = null,
                        tint = Theme.colorScheme.textNorm
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
    )
}
