/*
 * Text button for dialog actions: it resolves a UiText to a string during composition and draws it
 * in the body1Medium style, in the theme accent unless textColor is given.
 */
package proton.android.authenticator.shared.ui.domain.components.buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import proton.android.authenticator.shared.ui.domain.models.UiText
import proton.android.authenticator.shared.ui.domain.theme.Theme

@Composable
fun DialogActionTextButton(
    text: UiText,
    onClick: () -> Unit,
    enabled: Boolean = true,
    textColor: Color = Theme.colorScheme.accent
) {
    TextButton(onClick = onClick, enabled = enabled) {
        // Only the button gets the enabled flag, so when enabled is false this Text keeps the same
        // textColor.
        Text(text = text.asString(), color = textColor, style = Theme.typography.body1Medium)
    }
}
