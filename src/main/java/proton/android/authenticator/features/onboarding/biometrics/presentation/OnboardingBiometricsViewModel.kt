/*
 * Handles the onboarding step that offers a biometric app lock; either button ends the first run
 * with a settings write. Enabling runs a biometric prompt first. Only on success does it mark the
 * lock unlocked, store the Biometric lock type and call back. Skipping stores the None type and
 * calls back at once. Both paths share finishOnboarding.
 */
package proton.android.authenticator.features.onboarding.biometrics.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import proton.android.authenticator.business.applock.domain.AppLockState
import proton.android.authenticator.business.settings.domain.SettingsAppLockType
import proton.android.authenticator.features.onboarding.biometrics.R
import proton.android.authenticator.features.shared.usecases.applock.UpdateAppLockStateUseCase
import proton.android.authenticator.features.shared.usecases.biometrics.AuthenticateBiometricUseCase
import proton.android.authenticator.features.shared.usecases.settings.ObserveSettingsUseCase
import proton.android.authenticator.features.shared.usecases.settings.UpdateSettingsUseCase

@HiltViewModel
class OnboardingBiometricsViewModel @Inject constructor(
    private val authenticateBiometricUseCase: AuthenticateBiometricUseCase,
    private val observeSettingsUseCase: ObserveSettingsUseCase,
    private val updateSettingsUseCase: UpdateSettingsUseCase,
    private val updateAppLockStateUseCase: UpdateAppLockStateUseCase
) : ViewModel() {

    /** A failed prompt stays on the step, with the lock off. */
    internal fun onEnableBiometrics(onEnabled: () -> Unit) {
        viewModelScope.launch {
            // The prompt reuses the step's own title and subtitle strings.
            if (authenticateBiometricUseCase(R.string.onboarding_biometrics_title, R.string.onboarding_biometrics_subtitle)) {
                // The lock is marked unlocked before the Biometric type is saved, so the lock
                // state already reads unlocked when the new type takes effect.
                updateAppLockStateUseCase(AppLockState.UNLOCKED)
                finishOnboarding(SettingsAppLockType.Biometric)
                // This runs after the settings write returns; the write's result is not checked.
                onEnabled()
            }
        }
    }

    internal fun onSkip(onSkipped: () -> Unit) {
        viewModelScope.launch {
            finishOnboarding(SettingsAppLockType.None)
            onSkipped()
        }
    }

    /**
     * Takes the first settings value, then writes a copy with the given lock type and isFirstRun
     * false. Every other field keeps the value just read.
     */
    private suspend fun finishOnboarding(appLockType: SettingsAppLockType) {
        observeSettingsUseCase().first()
            .let { settings -> updateSettingsUseCase(settings.copy(appLockType = appLockType, isFirstRun = false)) }
    }

}
