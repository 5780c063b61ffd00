/*
 * Holds the values the settings master presentation layer reads, such as app version, build flavor
 * and export availability.
 */
package proton.android.authenticator.features.settings.master.presentation

import proton.android.authenticator.business.anonymous.data.domain.AnonymousData
import proton.android.authenticator.shared.common.domain.builds.BuildFlavor

/**
 * anonymousData is nullable, so code reading this model must handle its absence.
 */
internal data class SettingsMasterConfigModel(
    internal val appVersionName: String,
    internal val buildFlavor: BuildFlavor,
    internal val canExportEntries: Boolean,
    internal val anonymousData: AnonymousData?
)
