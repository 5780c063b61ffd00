/*
 * Draws the settings screen body from a single SettingsMasterState as a run of sections: security,
 * appearance, data management, application, support, an optional discover list and an optional QA
 * entry, ending with the version text. Most toggles and options build a copy of state.settings
 * with one field changed and pass it to onUpdateSettings. The lock type goes to
 * onUpdateAppLockType instead, and the anonymous-data switches copy AnonymousData instead. Rows
 * that navigate only call their callbacks.
 */
package proton.android.authenticator.features.settings.master.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import proton.android.authenticator.business.anonymous.data.domain.AnonymousData
import proton.android.authenticator.business.settings.domain.Settings
import proton.android.authenticator.business.settings.domain.SettingsAppLockType
import proton.android.authenticator.business.settings.domain.SettingsDigitType
import proton.android.authenticator.business.settings.domain.SettingsSearchBarType
import proton.android.authenticator.business.settings.domain.SettingsSortingType
import proton.android.authenticator.business.settings.domain.SettingsThemeType
import proton.android.authenticator.features.settings.master.R
import proton.android.authenticator.features.settings.master.presentation.SettingsMasterState
import proton.android.authenticator.protonapps.domain.ProtonApp
import proton.android.authenticator.shared.common.domain.builds.BuildFlavor
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding

/**
 * Opened through onNavigateToUrl by the how-to row.
 */
private const val HOW_TO_URL = "https://example.org/support/authenticator"
/**
 * Passed to onNavigateToHelp by the feedback row, not to onNavigateToUrl.
 */
private const val FEEDBACK_URL = "https://example.org/support/authenticator/feedback"

/**
 * Each options map pairs a setting value with its label resource and keeps insertion order, as
 * mapOf does. The whole map is given to SettingsOptionsRow together with the current value.
 */
private val themeOptions = mapOf(
    SettingsThemeType.System to R.string.settings_appearance_title_theme_option_system,
    SettingsThemeType.Light to R.string.settings_appearance_title_theme_option_light,
    SettingsThemeType.Dark to R.string.settings_appearance_title_theme_option_dark
)

private val searchBarOptions = mapOf(
    SettingsSearchBarType.Top to R.string.settings_appearance_title_search_bar_position_option_top,
    SettingsSearchBarType.Bottom to R.string.settings_appearance_title_search_bar_position_option_bottom
)

private val digitOptions = mapOf(
    SettingsDigitType.Boxes to R.string.settings_appearance_title_digit_style_option_boxes,
    SettingsDigitType.Plain to R.string.settings_appearance_title_digit_style_option_plain
)

/**
 * Five sorting choices: manual, then by issuer and by creation, each in ascending and descending
 * order.
 */
private val sortingOptions = mapOf(
    SettingsSortingType.Manual to R.string.settings_appearance_title_sorting_option_manual,
    SettingsSortingType.IssuerAsc to R.string.settings_appearance_title_sorting_option_issuer_asc,
    SettingsSortingType.IssuerDesc to R.string.settings_appearance_title_sorting_option_issuer_desc,
    SettingsSortingType.CreatedAsc to R.string.settings_appearance_title_sorting_option_created_asc,
    SettingsSortingType.CreatedDesc to R.string.settings_appearance_title_sorting_option_created_desc
)

/**
 * These labels feed the lock row, whose selection goes to onUpdateAppLockType rather than
 * onUpdateSettings.
 */
private val appLockOptions = mapOf(
    SettingsAppLockType.None to R.string.settings_security_title_lock_option_none,
    SettingsAppLockType.Biometric to R.string.settings_security_title_lock_option_biometric
)

// Title and description of each app of the same maker.
private val protonAppTexts = mapOf(
    ProtonApp.Pass to (R.string.settings_discover_pass_title to R.string.settings_discover_pass_description),
    ProtonApp.Mail to (R.string.settings_discover_mail_title to R.string.settings_discover_mail_description),
    ProtonApp.Calendar to (R.string.settings_discover_calendar_title to R.string.settings_discover_calendar_description),
    ProtonApp.Drive to (R.string.settings_discover_drive_title to R.string.settings_discover_drive_description),
    ProtonApp.VPN to (R.string.settings_discover_vpn_title to R.string.settings_discover_vpn_description)
)

@Composable
internal fun SettingsMasterContent(
    state: SettingsMasterState,
    onUpdateSettings: (Settings) -> Unit,
    onUpdateAppLockType: (SettingsAppLockType) -> Unit,
    onUpdateAnonymousData: (AnonymousData) -> Unit,
    onNavigateToBackups: () -> Unit,
    onNavigateToCloudSync: () -> Unit,
    onNavigateToCloudSyncDisable: () -> Unit,
    onNavigateToImports: () -> Unit,
    onNavigateToExports: () -> Unit,
    onNavigateToUrl: (String) -> Unit,
    onNavigateToHelp: (String) -> Unit,
    onNavigateToViewLogs: () -> Unit,
    onNavigateToAppStore: (String, String, BuildFlavor) -> Unit,
    onNavigateToQaMenu: () -> Unit
) {
    // Every change below copies this one snapshot. Each write keeps all other fields as they were
    // when this state was drawn.
    val settings = state.settings

    SettingsSection(R.string.settings_security_section) {
        // The row click picks the callback from the current isSyncEnabled, and the switch picks it
        // from its requested value; both lead the same way. Off goes to onNavigateToCloudSync and
        // on goes to onNavigateToCloudSyncDisable. Nothing here writes the sync setting itself.
        SettingsRow(
            title = stringResource(R.string.settings_security_title_sync),
            description = stringResource(R.string.settings_security_description_sync),
            onClick = if (state.isSyncEnabled) onNavigateToCloudSyncDisable else onNavigateToCloudSync
        ) {
            // checked follows the combined flag, so a user with sync set but not signed in sees
            // the switch off.
            Switch(
                checked = state.isSyncEnabled,
                onCheckedChange = { isChecked -> if (isChecked) onNavigateToCloudSync() else onNavigateToCloudSyncDisable() }
            )
        }
        // onUpdateAppLockType prompts before saving and ignores a choice equal to the current
        // type.
        SettingsOptionsRow(R.string.settings_security_title_lock, settings.appLockType, appLockOptions, onUpdateAppLockType)
        SettingsSwitchRow(R.string.settings_security_title_hide_codes, settings.isHideCodesEnabled) {
            onUpdateSettings(settings.copy(isHideCodesEnabled = it))
        }
        SettingsRow(title = stringResource(R.string.settings_security_title_backups), onClick = onNavigateToBackups)
    }

    // Each appearance row changes one field. Example: choosing Dark on the theme row sends
    // settings.copy(themeType = SettingsThemeType.Dark).
    SettingsSection(R.string.settings_appearance_section) {
        SettingsOptionsRow(R.string.settings_appearance_title_theme, settings.themeType, themeOptions) {
            onUpdateSettings(settings.copy(themeType = it))
        }
        SettingsOptionsRow(R.string.settings_appearance_title_search_bar_position, settings.searchBarType, searchBarOptions) {
            onUpdateSettings(settings.copy(searchBarType = it))
        }
        SettingsOptionsRow(R.string.settings_appearance_title_digit_style, settings.digitType, digitOptions) {
            onUpdateSettings(settings.copy(digitType = it))
        }
        SettingsSwitchRow(R.string.settings_appearance_title_animate_code_change, settings.isCodeChangeAnimationEnabled) {
            onUpdateSettings(settings.copy(isCodeChangeAnimationEnabled = it))
        }
        SettingsOptionsRow(R.string.settings_appearance_title_sorting, settings.sortingType, sortingOptions) {
            onUpdateSettings(settings.copy(sortingType = it))
        }
    }

    SettingsSection(R.string.settings_data_management_section) {
        SettingsRow(title = stringResource(R.string.settings_data_management_title_import), onClick = onNavigateToImports)
        // canExportEntries comes from ObserveHasEntryModelsUseCase in the ViewModel, so the export
        // row disappears when there are no entries.
        if (state.config.canExportEntries) {
            SettingsRow(title = stringResource(R.string.settings_data_management_title_export), onClick = onNavigateToExports)
        }
    }

    SettingsSection(R.string.settings_application_section) {
        // Both anonymous-data switches are hidden while anonymousData is null. Each change copies
        // the shown AnonymousData with one flag changed. The ViewModel drops the change if no user
        // is known yet.
        state.config.anonymousData?.let { anonymousData ->
            SettingsSwitchRow(R.string.settings_application_title_anonymous_telemetry, anonymousData.isTelemetryEnabled) {
                onUpdateAnonymousData(anonymousData.copy(isTelemetryEnabled = it))
            }
            SettingsSwitchRow(R.string.settings_application_title_anonymous_crashes, anonymousData.isCrashReportEnabled) {
                onUpdateAnonymousData(anonymousData.copy(isCrashReportEnabled = it))
            }
        }
        SettingsRow(title = stringResource(R.string.settings_application_title_view_logs), onClick = onNavigateToViewLogs)
    }

    SettingsSection(R.string.settings_support_section) {
        SettingsRow(title = stringResource(R.string.settings_support_title_how_to), onClick = { onNavigateToUrl(HOW_TO_URL) })
        SettingsRow(title = stringResource(R.string.settings_support_title_feedback), onClick = { onNavigateToHelp(FEEDBACK_URL) })
    }

    // The discover section, header included, appears only when uninstalledProtonApps is not empty.
    if (state.uninstalledProtonApps.isNotEmpty()) {
        SettingsSection(R.string.settings_discover_section) {
            // getValue throws NoSuchElementException for an app missing from protonAppTexts, so
            // every ProtonApp that can reach this list needs an entry there.
            state.uninstalledProtonApps.forEach { app ->
                val (titleRes, descriptionRes) = protonAppTexts.getValue(app)
                // The store callback receives the app's package name and url plus the build flavor
                // taken from config.
                SettingsRow(
                    title = stringResource(titleRes),
                    description = stringResource(descriptionRes),
                    onClick = { onNavigateToAppStore(app.packageName, app.url, state.config.buildFlavor) }
                )
            }
        }
    }

    // Shown only when isQaMenuEnabled, outside any section, with a literal title rather than a
    // string resource.
    if (state.isQaMenuEnabled) {
        SettingsRow(title = "QA Menu", onClick = onNavigateToQaMenu)
    }

    // The version name is formatted into the settings_app_version string as its argument.
    Text(
        text = stringResource(R.string.settings_app_version, state.config.appVersionName),
        modifier = Modifier
            .fillMaxWidth()
            .padding(ThemePadding.medium),
        color = Theme.colorScheme.textWeak,
        style = Theme.typography.body2Regular,
        textAlign = TextAlign.Center
    )
}
