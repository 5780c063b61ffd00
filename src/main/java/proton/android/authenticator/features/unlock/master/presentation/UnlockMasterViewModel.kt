/*
 * Runs the biometric prompt for the lock screen and, when the prompt succeeds, sets the app lock
 * state to UNLOCKED through UpdateAppLockStateUseCase. The view model holds no UI state and
 * exposes nothing to observe; onUnlock is its only action.
 */
package proton.android.authenticator.features.unlock.master.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import proton.android.authenticator.business.applock.domain.AppLockState
import proton.android.authenticator.features.shared.usecases.applock.UpdateAppLockStateUseCase
import proton.android.authenticator.features.shared.usecases.biometrics.AuthenticateBiometricUseCase
import proton.android.authenticator.features.unlock.master.R

@HiltViewModel
class UnlockMasterViewModel @Inject constructor(
    private val authenticateBiometricUseCase: AuthenticateBiometricUseCase,
    private val updateAppLockStateUseCase: UpdateAppLockStateUseCase
) : ViewModel() {

    /** A failed prompt leaves the app locked; the unlock screen leaves when the state turns unlocked. */
    internal fun onUnlock() {
        // Each call launches its own coroutine in viewModelScope, and that coroutine is cancelled
        // when the view model is cleared.
        viewModelScope.launch {
            if (authenticateBiometricUseCase(R.string.unlock_screen_promtp_title, R.string.unlock_screen_promtp_subtitle)) {
                updateAppLockStateUseCase(AppLockState.UNLOCKED)
            }
        }
    }

}
