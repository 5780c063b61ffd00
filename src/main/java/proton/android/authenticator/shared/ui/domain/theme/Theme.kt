/*
 * Defines the app's colour and type tokens and the composable that supplies them. Theme(...) picks
 * the dark or light token set, publishes it through a static composition local, and sets Material
 * 3's primary and background colours from the same tokens. Screens read the tokens through the
 * Theme object, whose getters read the locals at the current point of composition. Nothing here
 * provides typography, so every reader gets the default ThemeTypography, and code outside a
 * Theme(...) call sees the dark colours.
 */
package proton.android.authenticator.shared.ui.domain.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

data class ThemeColorScheme(
    val accent: Color,
    val backgroundGradientTop: Color,
    val backgroundGradientBottom: Color,
    val inputBorderFocused: Color,
    val textNorm: Color,
    val textWeak: Color,
    val signalError: Color,
    val surface: Color,
    val surfaceVariant: Color,
    val surfaceContainerHigh: Color,
    val entryBackground: Color
)

/**
 * Every field has a default, so ThemeTypography() is the full type scale; code is the largest
 * style and the only monospace one.
 */
data class ThemeTypography(
    val headline: TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold),
    val body1Medium: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
    val body2Regular: TextStyle = TextStyle(fontSize = 14.sp),
    val code: TextStyle = TextStyle(fontSize = 28.sp, fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Medium)
)

/**
 * In both sets inputBorderFocused repeats accent and surface repeats textNorm; entryBackground is
 * a translucent overlay rather than an opaque colour.
 */
private val darkThemeColors = ThemeColorScheme(
    accent = Color(0xFF9B8CFF),
    backgroundGradientTop = Color(0xFF2A2540),
    backgroundGradientBottom = Color(0xFF16141C),
    inputBorderFocused = Color(0xFF9B8CFF),
    textNorm = Color(0xFFFFFFFF),
    textWeak = Color(0xFFA7A4B5),
    signalError = Color(0xFFF5707A),
    surface = Color(0xFFFFFFFF),
    surfaceVariant = Color(0xFFC6C3D2),
    surfaceContainerHigh = Color(0xFF2C2A35),
    entryBackground = Color(0x1AFFFFFF)
)

private val lightThemeColors = ThemeColorScheme(
    accent = Color(0xFF6D4AFF),
    backgroundGradientTop = Color(0xFFF2EFFF),
    backgroundGradientBottom = Color(0xFFFFFFFF),
    inputBorderFocused = Color(0xFF6D4AFF),
    textNorm = Color(0xFF0C0C14),
    textWeak = Color(0xFF5C5A66),
    signalError = Color(0xFFDC3251),
    surface = Color(0xFF0C0C14),
    surfaceVariant = Color(0xFF5C5A66),
    surfaceContainerHigh = Color(0xFFF5F4F8),
    entryBackground = Color(0x0D000000)
)

/**
 * A change of the provided value recomposes everything under the provider rather than only its
 * readers; the default here is the dark set.
 */
private val LocalThemeColors = staticCompositionLocalOf { darkThemeColors }

private val LocalThemeTypography = staticCompositionLocalOf { ThemeTypography() }

/**
 * The object and the Theme composable below share one name: Theme.colorScheme resolves to this
 * object, while Theme { ... } calls the function.
 */
object Theme {

    val colorScheme: ThemeColorScheme
        @Composable @ReadOnlyComposable get() = LocalThemeColors.current

    val typography: ThemeTypography
        @Composable @ReadOnlyComposable get() = LocalThemeTypography.current

}

@Composable
fun Theme(isDarkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Example: with the system in dark mode and no argument, isDarkTheme is true, so
    // darkThemeColors is provided and Material's primary becomes the dark accent.
    val colors = if (isDarkTheme) darkThemeColors else lightThemeColors
    CompositionLocalProvider(LocalThemeColors provides colors) {
        // Components that read MaterialTheme.colorScheme get primary and background from the
        // tokens; every other Material slot keeps the library default for the chosen mode.
        MaterialTheme(
            colorScheme = if (isDarkTheme) {
                darkColorScheme(primary = colors.accent, background = colors.backgroundGradientBottom)
            } else {
                lightColorScheme(primary = colors.accent, background = colors.backgroundGradientBottom)
            },
            content = content
        )
    }
}
