/*
 * Runs the password step that turns automatic backups on for the folder passed in the route's
 * "uri" argument. The user edits the password and its visibility in local state. Saving encrypts a
 * non-empty password, merges it with the folder into the stored backup and reports the outcome as
 * a one-shot event. The screen handles that event and then clears it through onConsumeEvent.
 */
package proton.android.authenticator.features.backups.passwords.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import proton.android.authenticator.business.backups.application.generate.GenerateBackupReason
import proton.android.authenticator.features.shared.usecases.backups.ObserveBackupUseCase
import proton.android.authenticator.features.shared.usecases.backups.UpdateBackupUseCase
import proton.android.authenticator.shared.crypto.domain.contexts.EncryptionContextProvider

/**
 * These are one-shot outcomes of a save; Idle means none is pending.
 */
internal sealed interface BackupsPasswordEvent {

    data object Idle : BackupsPasswordEvent

    data object OnPasswordSaved : BackupsPasswordEvent

    /**
     * Carries an Int reason code, the same kind of value the backups screen passes to its error
     * route.
     */
    data class OnPasswordSaveFailed(val errorReason: Int) : BackupsPasswordEvent

}

/**
 * The password is plain text held only in memory here; it is encrypted only when saved.
 */
internal data class BackupsPasswordState(
    val password: String = "",
    val isPasswordVisible: Boolean = false,
    val event: BackupsPasswordEvent = BackupsPasswordEvent.Idle
)

/**
 * Turns automatic backups on into the folder at the route's uri, encrypted with the password (none when left empty).
 */
@HiltViewModel
class BackupsPasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val encryptionContextProvider: EncryptionContextProvider,
    private val observeBackupUseCase: ObserveBackupUseCase,
    private val updateBackupUseCase: UpdateBackupUseCase
) : ViewModel() {

    /**
     * Read once when the view model is built. If the route has no "uri" argument, requireNotNull
     * throws and the view model cannot be created.
     */
    private val directoryUri = requireNotNull(savedStateHandle.get<String>("uri"))

    private val stateMutableFlow = MutableStateFlow(BackupsPasswordState())

    internal val stateFlow: StateFlow<BackupsPasswordState> = stateMutableFlow

    internal fun onPasswordChange(password: String) {
        stateMutableFlow.update { state -> state.copy(password = password) }
    }

    internal fun onPasswordVisibilityChange(isVisible: Boolean) {
        stateMutableFlow.update { state -> state.copy(isPasswordVisible = isVisible) }
    }

    internal fun onSavePassword() {
        viewModelScope.launch {
            // An empty password becomes null, which stores no password. Any other text, including
            // spaces only, is encrypted inside an encryption context.
            val encryptedPassword = stateMutableFlow.value.password.ifEmpty { null }?.let { password ->
                encryptionContextProvider.withEncryptionContext { encrypt(password) }
            }
            // Starts from the stored backup, so frequency and other fields are kept while enabled,
            // folder and password are replaced.
            val backup = observeBackupUseCase().first()
                .copy(isEnabled = true, directoryUri = directoryUri, encryptedPassword = encryptedPassword)
            val event = updateBackupUseCase(backup).fold(
                onSuccess = { BackupsPasswordEvent.OnPasswordSaved },
                onFailure = { BackupsPasswordEvent.OnPasswordSaveFailed(GenerateBackupReason.Unknown.ordinal) }
            )
            stateMutableFlow.update { state -> state.copy(event = event) }
        }
    }

    internal fun onConsumeEvent(event: BackupsPasswordEvent) {
        // Clears the event only if it is still the one handled, so a newer outcome is kept.
        stateMutableFlow.update { state -> if (state.event == event) state.copy(event = BackupsPasswordEvent.Idle) else state }
    }

}
