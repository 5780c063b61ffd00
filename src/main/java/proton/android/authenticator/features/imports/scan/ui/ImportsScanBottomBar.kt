package proton.android.authenticator.features.imports.scan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import proton.android.authenticator.features.imports.menus.R as MenusR
import proton.android.authenticator.shared.ui.R as UiR

@Composable
internal fun ImportsScanBottomBar(onCloseClick: () -> Unit, onFilesPickRequested: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween) {
        TextButton(onClick = onCloseClick) { Text(text = stringResource(UiR.string.action_close)) }
        TextButton(onClick = onFilesPickRequested) {
            Text(text = stringResource(MenusR.string.imports_menu_option_select_from_gallery))
        }
    }
}
