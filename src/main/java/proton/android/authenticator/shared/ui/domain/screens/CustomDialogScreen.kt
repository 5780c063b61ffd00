/*
 * Builds a themed dialog on BasicAlertDialog, where a rounded column shows the title, then the
 * message, then caller content, then a right-aligned row of buttons. The confirm button is always
 * shown, while the cancel button appears only when cancelText is given and is drawn in the error
 * color before confirm. onDismissed runs on the dialog's own dismiss requests and is separate from
 * the callbacks the two buttons invoke.
 */
package proton.android.authenticator.shared.ui.domain.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import proton.android.authenticator.shared.ui.domain.components.buttons.DialogActionTextButton
import proton.android.authenticator.shared.ui.domain.models.UiText
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding

@Suppress("MemberVisibilityCanBePrivate", "UnusedReceiverParameter")
@Composable
fun CustomDialogScreen(
    title: UiText,
    message: UiText,
    confirmText: UiText,
    onConfirmClick: () -> Unit,
    onDismissed: () -> Unit,
    modifier: Modifier = Modifier,
    isConfirmEnabled: Boolean = true,
    cancelText: UiText? = null,
    isCancelEnabled: Boolean = true,
    onCancelClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    BasicAlertDialog(onDismissRequest = onDismissed, modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(ThemePadding.large))
                .background(
                    color = Theme.colorScheme.surfaceContainerHigh
                )
                .padding(
                    horizontal = ThemePadding.mediumLarge,
                    vertical = ThemePadding.mediumLarge
                ),
            verticalArrangement = Arrangement.spacedBy(ThemePadding.small),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title.asString(),
                color = Theme.colorScheme.surface,
                style = Theme.typography.headline
            )

            Text(
                text = message.asString(),
                color = Theme.colorScheme.surfaceVariant,
                style = Theme.typography.body2Regular
            )

            // Caller content sits between the message and the buttons and shares the column's
            // small spacing.
            content()

            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .offset(x = ThemePadding.medium, y = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // When cancelText is null, onCancelClick and isCancelEnabled have no effect and
                // only the confirm button is shown.
                if (cancelText != null) {
                    DialogActionTextButton(
                        cancelText,
                        onClick = onCancelClick,
                        enabled = isCancelEnabled,
                        textColor = Theme.colorScheme.signalError
                    )
                }

                // Confirm is placed last in the Start-arranged row, so it ends up rightmost, after
                // the optional cancel button.
                DialogActionTextButton(
                    text = confirmText,
                    onClick = onConfirmClick,
                    enabled = isConfirmEnabled
                )
            }
        }
    }
}
