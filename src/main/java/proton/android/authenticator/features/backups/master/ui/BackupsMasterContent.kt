/*
 * Draws the backups settings as a scrolling column from a BackupsMasterState and sends every user
 * action out through callbacks, keeping no state of its own. The rows below the automatic-backups
 * toggle appear only while backups are enabled. That hidden part holds the password warning, the
 * folder, the frequency choice, the backup-now button and the notes on the last backup and the
 * backup count.
 */
package proton.android.authenticator.features.backups.master.ui

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import java.text.DateFormat
import proton.android.authenticator.business.backups.domain.BackupFrequencyType
import proton.android.authenticator.features.backups.master.R
import proton.android.authenticator.features.backups.master.presentation.BackupsMasterState
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding

/**
 * Stateless: each tap is handed to the caller, and what is shown changes only when a new state
 * arrives.
 */
@Composable
internal fun BackupsMasterContent(
    state: BackupsMasterState,
    onEnabledChange: (Boolean) -> Unit,
    onFolderClick: () -> Unit,
    onFrequencyChange: (BackupFrequencyType) -> Unit,
    onBackupNowClick: () -> Unit,
    onPasswordWarningClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val backup = state.backup

    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(ThemePadding.medium)
    ) {
        Text(text = stringResource(R.string.backups_screen_title), style = Theme.typography.headline)

        // The whole row is toggleable, so a tap anywhere sends the opposite of isEnabled to
        // onEnabledChange.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(value = backup.isEnabled, role = Role.Switch, onValueChange = onEnabledChange),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(R.string.backups_automatic_backups_title), modifier = Modifier.weight(1f))
            // A null onCheckedChange makes the Switch display-only. Without it, the Switch and the
            // row would both react to the same tap.
            Switch(checked = backup.isEnabled, onCheckedChange = null)
        }

        // With backups off, the composition stops here, so none of the settings below are shown or
        // clickable.
        if (!backup.isEnabled) return@Column

        // The warning is tappable and opens the password step again through
        // onPasswordWarningClick.
        if (state.isPasswordWarningVisible) {
            Text(
                text = stringResource(R.string.backups_password_alert_dialog_warning),
                modifier = Modifier.clickable(onClick = onPasswordWarningClick),
                color = Theme.colorScheme.signalError,
                style = Theme.typography.body2Regular
            )
        }

        // Tapping the folder block opens the folder picker again, so the user can move backups to
        // another folder.
        Column(modifier = Modifier.clickable(onClick = onFolderClick)) {
            Text(text = stringResource(R.string.backups_automatic_backups_location_title))
            Text(
                text = backup.directoryUri?.let { Uri.parse(it).lastPathSegment }.orEmpty(),
                color = Theme.colorScheme.textWeak,
                style = Theme.typography.body2Regular
            )
        }

        Text(text = stringResource(R.string.backups_frequency_title))
        // Draws one radio row per enum entry, in declaration order, and marks the row equal to the
        // stored frequency.
        BackupFrequencyType.entries.forEach { frequencyType ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = frequencyType == backup.frequencyType,
                        role = Role.RadioButton,
                        onClick = { onFrequencyChange(frequencyType) }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The RadioButton's onClick is null because the row's selectable modifier already
                // handles the tap and the radio role.
                RadioButton(selected = frequencyType == backup.frequencyType, onClick = null)
                Text(text = stringResource(frequencyType.labelResId))
            }
        }

        Button(onClick = onBackupNowClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.backups_backup_now_button))
        }

        // The timestamp line is left out when no backup has been made yet. When present, it is
        // formatted in the device's default locale and time zone.
        backup.lastBackupMillis?.let { millis ->
            Text(
                text = stringResource(R.string.backups_last_backup_description, DateFormat.getDateTimeInstance().format(millis)),
                color = Theme.colorScheme.textWeak,
                style = Theme.typography.body2Regular
            )
        }

        // maxBackupCount is both the plural quantity and the format argument, so for example 1 and
        // 5 pick different plural forms.
        Text(
            text = pluralStringResource(R.plurals.backups_backup_count_description, backup.maxBackupCount, backup.maxBackupCount),
            color = Theme.colorScheme.textWeak,
            style = Theme.typography.body2Regular
        )
    }
}

/**
 * The when has no else branch, so adding a BackupFrequencyType entry will not compile until it
 * gets a label here.
 */
private val BackupFrequencyType.labelResId: Int
    get() = when (this) {
        BackupFrequencyType.Daily -> R.string.backups_frequency_option_daily
        BackupFrequencyType.Weekly -> R.string.backups_frequency_option_weekly
        BackupFrequencyType.Monthly -> R.string.backups_frequency_option_monthly
    }
