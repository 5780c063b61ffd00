/*
 * Named padding sizes in dp, running 0, 8, 16, 20 and 24.
 */
package proton.android.authenticator.shared.ui.domain.theme

import androidx.compose.ui.unit.dp

object ThemePadding {
    val none = 0.dp
    val small = 8.dp
    val medium = 16.dp
    val mediumLarge = 20.dp
    val large = 24.dp
}
