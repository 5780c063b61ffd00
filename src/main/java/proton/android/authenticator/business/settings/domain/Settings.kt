/*
 * Domain settings and the option enums they use, read and written through SettingsRepository.
 */
package proton.android.authenticator.business.settings.domain

/**
 * The user's settings; installationTime (milliseconds) is set once the first run is over.
 */
data class Settings(
    val isSyncEnabled: Boolean,
    val appLockType: SettingsAppLockType,
    val isHideCodesEnabled: Boolean,
    val themeType: SettingsThemeType,
    val searchBarType: SettingsSearchBarType,
    val digitType: SettingsDigitType,
    val isCodeChangeAnimationEnabled: Boolean,
    val isPassBannerDismissed: Boolean,
    val isFirstRun: Boolean,
    val installationTime: Long?,
    val sortingType: SettingsSortingType,
    val isUndecryptableEntriesWarningDismissed: Boolean,
    val hasUndecryptableEntries: Boolean
)

/**
 * SettingsRepositoryImpl stores each of these enums by ordinal as the proto enum's number, so the
 * constants must keep their order and match the proto numbers, or saved values will read back as
 * other options.
 */
enum class SettingsAppLockType { None, Biometric }

enum class SettingsThemeType { System, Light, Dark }

enum class SettingsSearchBarType { Top, Bottom }

enum class SettingsDigitType { Boxes, Plain }

enum class SettingsSortingType { Manual, IssuerAsc, IssuerDesc, CreatedAsc, CreatedDesc }
