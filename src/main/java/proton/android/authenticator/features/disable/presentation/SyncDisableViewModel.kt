/*
 * Turns the sync setting off by reading the current settings once and saving a copy with
 * isSyncEnabled set to false. The outcome is published as a nullable Boolean that the screen
 * observes.
 */
package proton.android.authenticator.features.disable.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import proton.android.authenticator.features.shared.usecases.settings.ObserveSettingsUseCase
import proton.android.authenticator.features.shared.usecases.settings.UpdateSettingsUseCase
import proton.android.authenticator.shared.common.domain.answers.Answer
import javax.inject.Inject

/**
 * Turns sync off; the account stays signed in and the entries stay here.
 */
@HiltViewModel
class SyncDisableViewModel @Inject constructor(
    private val observeSettingsUseCase: ObserveSettingsUseCase,
    private val updateSettingsUseCase: UpdateSettingsUseCase
) : ViewModel() {

    // Null until the user stops syncing; then whether it was turned off.
    private val mutableIsDisabledFlow = MutableStateFlow<Boolean?>(null)

    /**
     * A read-only view of the result for the screen.
     */
    internal val isDisabledFlow: StateFlow<Boolean?> = mutableIsDisabledFlow

    internal fun onStopSync() {
        viewModelScope.launch {
            val settings = observeSettingsUseCase().first()
            // Any answer other than Answer.Success gives false. Each call starts a new attempt and
            // overwrites the earlier result.
            mutableIsDisabledFlow.value = updateSettingsUseCase(settings.copy(isSyncEnabled = false)) is Answer.Success
        }
    }

}
