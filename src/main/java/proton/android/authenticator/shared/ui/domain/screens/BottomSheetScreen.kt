/*
 * Wraps the Material 3 ModalBottomSheet in the app theme: caller content goes inside a sheet with
 * the theme's bottom gradient background and normal text color, and onDismissed runs when the
 * sheet is asked to dismiss.
 */
package proton.android.authenticator.shared.ui.domain.screens

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import proton.android.authenticator.shared.ui.domain.theme.Theme

@Suppress("MemberVisibilityCanBePrivate")
@Composable
fun BottomSheetScreen(
    onDismissed: () -> Unit,
    modifier: Modifier = Modifier,
    skipPartiallyExpanded: Boolean = true,
    content: @Composable () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismissed,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded),
        containerColor = Theme.colorScheme.backgroundGradientBottom,
        contentColor = Theme.colorScheme.textNorm
    ) {
        content()
    }
}
