/*
 * Provides the building blocks of the settings lists: a titled section, a generic clickable row, a
 * switch row and a dropdown options row. The switch and options rows are built on SettingsRow.
 * Because of that, the whole row width is the tap target, and the trailing switch or the
 * description sits beside a weighted text column.
 */
package proton.android.authenticator.features.settings.master.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding

/**
 * Draws the section title in the weak text colour above the content. No spacing or dividers are
 * added between the children.
 */
@Composable
internal fun SettingsSection(titleRes: Int, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.padding(ThemePadding.medium),
            color = Theme.colorScheme.textWeak,
            style = Theme.typography.body2Regular
        )
        content()
    }
}

/**
 * A full-width row that runs onClick anywhere on it. The title and optional description sit on the
 * left and the trailing slot on the right.
 */
@Composable
internal fun SettingsRow(
    title: String,
    onClick: () -> Unit,
    description: String? = null,
    trailing: @Composable () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = ThemePadding.medium, vertical = ThemePadding.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes this column take only the width left after trailing is measured. Long
        // titles then wrap instead of pushing the trailing widget off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = Theme.typography.body1Medium)
            // With a null description, only the title is drawn.
            description?.let { Text(text = it, color = Theme.colorScheme.textWeak, style = Theme.typography.body2Regular) }
        }
        trailing()
    }
}

@Composable
internal fun SettingsSwitchRow(titleRes: Int, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // Tapping the row sends the negation of isChecked, while the switch sends its own new value;
    // both reach the same callback. The switch shows isChecked, so it changes only when the caller
    // passes the new value back in.
    SettingsRow(title = stringResource(titleRes), onClick = { onCheckedChange(!isChecked) }) {
        Switch(checked = isChecked, onCheckedChange = onCheckedChange)
    }
}

// A row showing the chosen option; tapping it opens the list of options (option to its string).
@Composable
internal fun <T> SettingsOptionsRow(titleRes: Int, selected: T, options: Map<T, Int>, onSelected: (T) -> Unit) {
    // remember keeps the open state only while this row stays in composition. It is not saved
    // across configuration changes, so the menu comes back closed.
    var isExpanded by remember { mutableStateOf(false) }
    // The Box gives the DropdownMenu the row's position as its anchor.
    Box {
        // If selected has no entry in options, the description is null and the row shows only the
        // title.
        SettingsRow(
            title = stringResource(titleRes),
            description = options[selected]?.let { stringResource(it) },
            onClick = { isExpanded = true }
        )
        DropdownMenu(expanded = isExpanded, onDismissRequest = { isExpanded = false }) {
            // Items appear in the map's iteration order, which is insertion order for a map made
            // with mapOf. Choosing an item closes the menu before onSelected runs.
            options.forEach { (option, textRes) ->
                DropdownMenuItem(
                    text = { Text(text = stringResource(textRes)) },
                    onClick = {
                        isExpanded = false
                        onSelected(option)
                    }
                )
            }
        }
    }
}
