/*
 * Stores the settings in a DataStore holding one SettingsPreferences proto message and maps that
 * message to and from the domain Settings. find maps every value the DataStore emits, and save
 * rewrites the message in one updateData call; both use the same two unit constants for the
 * installation time. Enums cross by number: save writes the domain ordinal as the proto number,
 * and find indexes the domain entries by the stored number.
 */
package proton.android.authenticator.business.settings.infrastructure

import androidx.datastore.core.DataStore
import com.google.protobuf.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import proton.android.authenticator.business.settings.domain.Settings
import proton.android.authenticator.business.settings.domain.SettingsAppLockType
import proton.android.authenticator.business.settings.domain.SettingsDigitType
import proton.android.authenticator.business.settings.domain.SettingsRepository
import proton.android.authenticator.business.settings.domain.SettingsSearchBarType
import proton.android.authenticator.business.settings.domain.SettingsSortingType
import proton.android.authenticator.business.settings.domain.SettingsThemeType
import proton.android.authenticator.proto.preferences.settings.SettingsPreferences
import proton.android.authenticator.proto.preferences.settings.SettingsPreferencesAppLockType
import proton.android.authenticator.proto.preferences.settings.SettingsPreferencesDigitType
import proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSearchBarType
import proton.android.authenticator.proto.preferences.settings.SettingsPreferencesSortingType
import proton.android.authenticator.proto.preferences.settings.SettingsPreferencesThemeType

/**
 * find reads installationTime as null when the proto field is unset, so an unset time and a time
 * of zero stay distinct. save clears the field for null, which keeps that distinction on the next
 * read.
 */
class SettingsRepositoryImpl @Inject constructor(
    private val dataStore: DataStore<SettingsPreferences>
) : SettingsRepository {

    // An enum number this build does not know reads as the first constant, the proto default.
    override fun find(): Flow<Settings> = dataStore.data.map { preferences ->
        Settings(
            isSyncEnabled = preferences.isSyncEnabled,
            appLockType = SettingsAppLockType.entries.getOrElse(preferences.appLockTypeValue) { SettingsAppLockType.None },
            isHideCodesEnabled = preferences.isHideCodesEnabled,
            themeType = SettingsThemeType.entries.getOrElse(preferences.themeTypeValue) { SettingsThemeType.System },
            searchBarType = SettingsSearchBarType.entries.getOrElse(preferences.searchBarTypeValue) { SettingsSearchBarType.Top },
            digitType = SettingsDigitType.entries.getOrElse(preferences.digitTypeValue) { SettingsDigitType.Boxes },
            isCodeChangeAnimationEnabled = preferences.isCodeChangeAnimationEnabled,
            isPassBannerDismissed = preferences.isPassBannerDismissed,
            isFirstRun = preferences.isFirstRun,
            installationTime = preferences.installationTime.takeIf { preferences.hasInstallationTime() }?.let { time ->
                time.seconds * MILLIS_PER_SECOND + time.nanos / NANOS_PER_MILLI
            },
            sortingType = SettingsSortingType.entries.getOrElse(preferences.sortingTypeValue) { SettingsSortingType.Manual },
            isUndecryptableEntriesWarningDismissed = preferences.isUndecryptableEntriesWarningDismissed,
            hasUndecryptableEntries = preferences.hasUndecryptableEntries
        )
    }

    /**
     * For example, SettingsThemeType.Dark has ordinal 2, is written as proto number 2, and find
     * reads entries[2], which is Dark, back. A stored number past the last constant, such as 7,
     * falls back to the given default.
     */
    override suspend fun save(settings: Settings) {
        // updateData starts from the stored message through toBuilder, so proto fields that
        // Settings does not carry keep their stored values.
        dataStore.updateData { preferences ->
            preferences.toBuilder()
                .setIsSyncEnabled(settings.isSyncEnabled)
                .setAppLockType(SettingsPreferencesAppLockType.forNumber(settings.appLockType.ordinal))
                .setIsHideCodesEnabled(settings.isHideCodesEnabled)
                .setThemeType(SettingsPreferencesThemeType.forNumber(settings.themeType.ordinal))
                .setSearchBarType(SettingsPreferencesSearchBarType.forNumber(settings.searchBarType.ordinal))
                .setDigitType(SettingsPreferencesDigitType.forNumber(settings.digitType.ordinal))
                .setIsCodeChangeAnimationEnabled(settings.isCodeChangeAnimationEnabled)
                .setIsPassBannerDismissed(settings.isPassBannerDismissed)
                .setIsFirstRun(settings.isFirstRun)
                .apply {
                    // setInstallationTime returns the builder, which is never null, so the elvis
                    // branch runs only when installationTime is null, and then it clears the
                    // field.
                    settings.installationTime?.let { time ->
                        setInstallationTime(
                            Timestamp.newBuilder()
                                .setSeconds(time / MILLIS_PER_SECOND)
                                .setNanos((time % MILLIS_PER_SECOND).toInt() * NANOS_PER_MILLI)
                        )
                    } ?: clearInstallationTime()
                }
                .setSortingType(SettingsPreferencesSortingType.forNumber(settings.sortingType.ordinal))
                .setIsUndecryptableEntriesWarningDismissed(settings.isUndecryptableEntriesWarningDismissed)
                .setHasUndecryptableEntries(settings.hasUndecryptableEntries)
                .build()
        }
    }

    private companion object {

        /**
         * Worked round trip: 12,345 ms is saved as 12 seconds and 345,000,000 nanos, and it is
         * read back as 12 × 1,000 + 345,000,000 / 1,000,000 = 12,345.
         */
        private const val MILLIS_PER_SECOND = 1_000L

        /**
         * Integer division on read drops nanos below a whole millisecond, so a stored 345,999,999
         * nanos reads as 345 ms.
         */
        private const val NANOS_PER_MILLI = 1_000_000

    }

}
