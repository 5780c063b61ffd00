/*
 * Holds everything the settings screen renders, as combined by SettingsMasterViewModel.
 * isSyncEnabled is true only when the sync setting is on and a user is signed in. isQaMenuEnabled
 * follows AppConfig.isDebug.
 */
package proton.android.authenticator.features.settings.master.presentation

import proton.android.authenticator.business.settings.domain.Settings
import proton.android.authenticator.protonapps.domain.ProtonApp

internal data class SettingsMasterState(
    internal val settings: Settings,
    internal val isSyncEnabled: Boolean,
    internal val uninstalledProtonApps: List<ProtonApp>,
    internal val config: SettingsMasterConfigModel,
    internal val isQaMenuEnabled: Boolean
)
