/*
 * Modifier helpers: one adds a chain only when a condition holds, the other paints the screen's
 * vertical gradient between the theme's top and bottom background colours.
 */
package proton.android.authenticator.shared.ui.domain.modifiers

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import proton.android.authenticator.shared.ui.domain.theme.Theme

/**
 * When condition is false the receiver comes back unchanged; when it is true the block runs on a
 * fresh Modifier and its result is appended after the receiver.
 */
fun Modifier.applyIf(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) then(Modifier.modifier()) else this

@Composable
fun Modifier.backgroundScreenGradient(): Modifier = background(
    Brush.verticalGradient(listOf(Theme.colorScheme.backgroundGradientTop, Theme.colorScheme.backgroundGradientBottom))
)
