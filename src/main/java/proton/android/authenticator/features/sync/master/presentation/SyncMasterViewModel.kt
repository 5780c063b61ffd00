/*
 * On creation, the view model waits in viewModelScope for the first time a user is authenticated.
 * It then reads the settings once and writes them back with sync on. The answer becomes
 * OnSyncEnabled or OnSyncError(EnableSync) on eventFlow. If the view model is cleared before
 * anyone signs in, the coroutine is cancelled and nothing is written.
 */
package proton.android.authenticator.features.sync.master.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import proton.android.authenticator.features.shared.usecases.settings.ObserveSettingsUseCase
import proton.android.authenticator.features.shared.usecases.settings.UpdateSettingsUseCase
import proton.android.authenticator.features.shared.users.usecases.ObserveIsUserAuthenticatedUseCase
import proton.android.authenticator.features.sync.shared.presentation.SyncErrorType
import proton.android.authenticator.shared.common.domain.answers.Answer
import javax.inject.Inject

/**
 * Events are held as state, and Idle means nothing is pending.
 */
internal sealed interface SyncMasterEvent {
    data object Idle : SyncMasterEvent
    data object OnSyncEnabled : SyncMasterEvent
    data class OnSyncError(val errorType: SyncErrorType) : SyncMasterEvent
}

/**
 * Once a user is signed in (at once, or after the sign-in or sign-up flow), sync is turned on.
 */
@HiltViewModel
class SyncMasterViewModel @Inject constructor(
    private val observeIsUserAuthenticatedUseCase: ObserveIsUserAuthenticatedUseCase,
    private val observeSettingsUseCase: ObserveSettingsUseCase,
    private val updateSettingsUseCase: UpdateSettingsUseCase
) : ViewModel() {

    /**
     * A StateFlow keeps the last event until onEventConsumed resets it. A collector that starts
     * later still sees an unhandled OnSyncEnabled or OnSyncError.
     */
    private val mutableEventFlow = MutableStateFlow<SyncMasterEvent>(SyncMasterEvent.Idle)

    internal val eventFlow: StateFlow<SyncMasterEvent> = mutableEventFlow

    init {
        viewModelScope.launch {
            // first with a predicate skips false values and suspends until a true one. If a user
            // is already signed in, it returns at once. This runs once per view model instance.
            observeIsUserAuthenticatedUseCase().first { isUserAuthenticated -> isUserAuthenticated }
            val settings = observeSettingsUseCase().first()
            // Only the isSyncEnabled setting is written here. No entry sync command is dispatched
            // in this method.
            mutableEventFlow.value = when (updateSettingsUseCase(settings.copy(isSyncEnabled = true))) {
                is Answer.Success -> SyncMasterEvent.OnSyncEnabled
                is Answer.Failure -> SyncMasterEvent.OnSyncError(SyncErrorType.EnableSync)
            }
        }
    }

    /**
     * The UI calls this after handling an event. Without it, the same event would be seen again on
     * the next collection.
     */
    internal fun onEventConsumed() {
        mutableEventFlow.value = SyncMasterEvent.Idle
    }

}
