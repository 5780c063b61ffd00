/*
 * Backs the backups settings screen by merging the stored backup from observeBackupUseCase with a
 * one-shot event stream into one BackupsMasterState. Setting changes read the latest backup once,
 * apply a copy and save it through updateBackupUseCase. A backup run, a failed save or a picked
 * folder sets an event. The screen handles that event and then hands it back through
 * onConsumeEvent, which resets the stream to Idle.
 */
package proton.android.authenticator.features.backups.master.presentation

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import proton.android.authenticator.business.backups.domain.Backup
import proton.android.authenticator.business.backups.domain.BackupFrequencyType
import proton.android.authenticator.features.shared.usecases.backups.GenerateBackupUseCase
import proton.android.authenticator.features.shared.usecases.backups.ObserveBackupUseCase
import proton.android.authenticator.features.shared.usecases.backups.UpdateBackupUseCase

@HiltViewModel
class BackupsMasterViewModel @Inject constructor(
    private val observeBackupUseCase: ObserveBackupUseCase,
    private val updateBackupUseCase: UpdateBackupUseCase,
    private val generateBackupUseCase: GenerateBackupUseCase
) : ViewModel() {

    /**
     * Holds one pending event at a time, and a new event replaces one that was not yet consumed;
     * Idle means there is nothing to handle.
     */
    private val eventFlow = MutableStateFlow<BackupsMasterEvent>(BackupsMasterEvent.Idle)

    /**
     * Rebuilds the state whenever either the stored backup or the event changes. The upstream
     * keeps running for 5 seconds after the last collector leaves, so a quick configuration change
     * does not restart it. Until the first values arrive, the state holds a default Backup() and
     * Idle.
     */
    internal val stateFlow: StateFlow<BackupsMasterState> = combine(observeBackupUseCase(), eventFlow, ::BackupsMasterState)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), BackupsMasterState(Backup(), BackupsMasterEvent.Idle))

    // Turning backups on goes through the folder picker and the password dialog, which saves them enabled.
    internal fun onDisableBackups() = update { backup -> backup.copy(isEnabled = false) }

    /**
     * The chosen frequency is saved at once; no event is raised unless the save fails.
     */
    internal fun onFrequencyChange(frequencyType: BackupFrequencyType) = update { backup -> backup.copy(frequencyType = frequencyType) }

    // A dismissed picker gives no uri.
    internal fun onFolderPicked(uri: Uri?) {
        // Only the folder's uri string is kept in the event. The screen turns it into navigation
        // to the password step.
        if (uri != null) eventFlow.value = BackupsMasterEvent.OnFolderPicked(uri.toString())
    }

    internal fun onBackupNow() {
        viewModelScope.launch {
            // A success gives OnBackupSucceeded. A failure stores only the reason's ordinal, so
            // the event carries a plain Int that the screen passes on to its error route.
            eventFlow.value = generateBackupUseCase().fold(
                onSuccess = { BackupsMasterEvent.OnBackupSucceeded },
                onFailure = { reason -> BackupsMasterEvent.OnBackupFailed(reason.ordinal) }
            )
        }
    }

    internal fun onConsumeEvent(event: BackupsMasterEvent) {
        // Resets to Idle only if the current event still equals the one handled, so an event set
        // in the meantime is not wiped out.
        eventFlow.update { currentEvent -> if (currentEvent == event) BackupsMasterEvent.Idle else currentEvent }
    }

    /**
     * Reads the stored backup once through first(), so each change applies to the latest saved
     * value. A successful save sets no event; only a failure raises OnUpdateFailed.
     */
    private fun update(block: (Backup) -> Backup) {
        viewModelScope.launch {
            updateBackupUseCase(block(observeBackupUseCase().first())).fold(
                onSuccess = {},
                onFailure = { eventFlow.value = BackupsMasterEvent.OnUpdateFailed }
            )
        }
    }

}
