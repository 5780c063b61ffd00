/*
 * Combines settings, sign-in status, uninstalled ProtonApp entries, entry presence and
 * anonymous-data preferences into one state for the settings screen, and applies the screen's
 * changes. Settings writes and anonymous-data writes each run in viewModelScope and report an
 * Answer.Failure through a snackbar. A lock type change passes a biometric prompt before it
 * reaches the same settings write. Anonymous-data writes need the current user, which userFlow
 * keeps from construction on.
 */
package proton.android.authenticator.features.settings.master.presentation

import me.proton.core.domain.entity.UserId
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import proton.android.authenticator.business.anonymous.data.domain.AnonymousData
import proton.android.authenticator.business.applock.domain.AppLockState
import proton.android.authenticator.business.settings.domain.Settings
import proton.android.authenticator.business.settings.domain.SettingsAppLockType
import proton.android.authenticator.features.settings.master.R
import proton.android.authenticator.features.settings.master.usecases.ObserveAnonymousDataUseCase
import proton.android.authenticator.features.settings.master.usecases.ObserveUninstalledProtonApps
import proton.android.authenticator.features.settings.master.usecases.UpdateAnonymousDataUseCase
import proton.android.authenticator.features.shared.app.usecases.GetAppVersionNameUseCase
import proton.android.authenticator.features.shared.app.usecases.GetBuildFlavorUseCase
import proton.android.authenticator.features.shared.entries.usecases.ObserveHasEntryModelsUseCase
import proton.android.authenticator.features.shared.usecases.applock.UpdateAppLockStateUseCase
import proton.android.authenticator.features.shared.usecases.biometrics.AuthenticateBiometricUseCase
import proton.android.authenticator.features.shared.usecases.settings.ObserveSettingsUseCase
import proton.android.authenticator.features.shared.usecases.settings.UpdateSettingsUseCase
import proton.android.authenticator.features.shared.usecases.snackbars.DispatchSnackbarEventUseCase
import proton.android.authenticator.features.shared.users.usecases.ObserveIsUserAuthenticatedUseCase
import proton.android.authenticator.features.shared.users.usecases.ObserveUserUseCase
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.configs.AppConfig
import proton.android.authenticator.shared.common.domain.dispatchers.SnackbarEvent

@HiltViewModel
class SettingsMasterViewModel @Inject constructor(
    getBuildFlavorUseCase: GetBuildFlavorUseCase,
    getAppVersionNameUseCase: GetAppVersionNameUseCase,
    observeHasEntryModelsUseCase: ObserveHasEntryModelsUseCase,
    observeSettingsUseCase: ObserveSettingsUseCase,
    observeUninstalledProtonApps: ObserveUninstalledProtonApps,
    observeUserUseCase: ObserveUserUseCase,
    observeAnonymousDataUseCase: ObserveAnonymousDataUseCase,
    private val authenticateBiometricUseCase: AuthenticateBiometricUseCase,
    private val updateSettingsUseCase: UpdateSettingsUseCase,
    private val updateAppLockStateUseCase: UpdateAppLockStateUseCase,
    private val dispatchSnackbarEventUseCase: DispatchSnackbarEventUseCase,
    observeIsUserAuthenticatedUseCase: ObserveIsUserAuthenticatedUseCase,
    private val updateAnonymousDataUseCase: UpdateAnonymousDataUseCase,
    private val appConfig: AppConfig
) : ViewModel() {

    /**
     * Started eagerly, so it collects from construction even when no screen is subscribed. It
     * holds null until the first user is emitted.
     */
    private val userFlow = observeUserUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Emits only after both sources have emitted once. The version name and build flavor are read
     * again on every emission.
     */
    private val configFlow = combine(
        observeHasEntryModelsUseCase(),
        observeAnonymousDataUseCase()
    ) { hasEntryModels, anonymousData ->
        SettingsMasterConfigModel(
            appVersionName = getAppVersionNameUseCase(),
            buildFlavor = getBuildFlavorUseCase(),
            canExportEntries = hasEntryModels,
            anonymousData = anonymousData
        )
    }

    /**
     * Stays null until all four sources have emitted at least once, so the screen must cope with a
     * null state. The upstream stops 5 seconds after the last collector leaves. Example: sync on
     * in settings but signed out gives isSyncEnabled false.
     */
    internal val stateFlow: StateFlow<SettingsMasterState?> = combine(
        observeSettingsUseCase(),
        observeIsUserAuthenticatedUseCase(),
        observeUninstalledProtonApps(),
        configFlow
    ) { settings, isUserAuthenticated, uninstalledProtonApps, config ->
        SettingsMasterState(
            settings = settings,
            isSyncEnabled = settings.isSyncEnabled && isUserAuthenticated,
            uninstalledProtonApps = uninstalledProtonApps,
            config = config,
            isQaMenuEnabled = appConfig.isDebug
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Launches the write and returns at once. Only an Answer.Failure shows the update error
     * snackbar; any other answer passes silently.
     */
    internal fun onUpdateSettings(settings: Settings) {
        viewModelScope.launch {
            if (updateSettingsUseCase(settings) is Answer.Failure) {
                dispatchSnackbarEvent(R.string.settings_snackbar_message_update_error)
            }
        }
    }

    // Turning the lock on or off asks for the biometric first; turning it on also counts as unlocking.
    internal fun onUpdateAppLockType(settings: Settings, appLockType: SettingsAppLockType) {
        // Choosing the type already set does nothing and shows no prompt.
        if (appLockType == settings.appLockType) return
        viewModelScope.launch {
            // Each direction uses its own prompt texts. The when must cover every
            // SettingsAppLockType, so any new type needs a branch here.
            val isAuthenticated = when (appLockType) {
                SettingsAppLockType.Biometric -> authenticateBiometricUseCase(
                    R.string.settings_security_lock_enable_title,
                    R.string.settings_security_lock_enable_subtitle
                )
                SettingsAppLockType.None -> authenticateBiometricUseCase(
                    R.string.settings_security_lock_disable_title,
                    R.string.settings_security_lock_disable_subtitle
                )
            }
            // A false prompt result shows the biometric error snackbar and leaves the settings
            // untouched.
            if (!isAuthenticated) return@launch dispatchSnackbarEvent(R.string.settings_snackbar_message_biometric_error)
            // Only enabling touches the lock state, and it does so before the settings write, so
            // the Biometric type is stored while the lock reads unlocked. Disabling leaves the
            // lock state as it was.
            if (appLockType == SettingsAppLockType.Biometric) updateAppLockStateUseCase(AppLockState.UNLOCKED)
            // Writes the caller's settings snapshot with only the lock type changed, going through
            // onUpdateSettings so a failure still gets its snackbar. Example: None to Biometric
            // with a passed prompt ends with lock state UNLOCKED and appLockType Biometric saved.
            onUpdateSettings(settings.copy(appLockType = appLockType))
        }
    }

    internal fun onUpdateAnonymousData(anonymousData: AnonymousData) {
        // Drops the change with no message while no user has been emitted yet, because the write
        // is keyed by a UserId built from the user's id.
        val userId = userFlow.value?.let { UserId(it.id) } ?: return
        viewModelScope.launch {
            if (updateAnonymousDataUseCase(userId, anonymousData) is Answer.Failure) {
                dispatchSnackbarEvent(R.string.settings_snackbar_message_anonymous_data_sharing_error)
            }
        }
    }

    /**
     * Wraps a string resource id in a SnackbarEvent and hands it to the shared dispatch use case.
     */
    private suspend fun dispatchSnackbarEvent(messageResId: Int) {
        dispatchSnackbarEventUseCase(SnackbarEvent(messageResId))
    }

}
