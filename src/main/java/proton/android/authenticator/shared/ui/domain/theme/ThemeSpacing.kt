/*
 * Named spacing sizes in dp: 8, 16 and 48.
 */
package proton.android.authenticator.shared.ui.domain.theme

import androidx.compose.ui.unit.dp

object ThemeSpacing {
    val Small = 8.dp
    val Medium = 16.dp
    val ExtraLarge = 48.dp
}
