/*
 * Drives the export flow in two steps. The first step, with or without a password, only sets
 * OnEntriesExportStarted with a file name. The picker's answer then comes back through
 * onExportEntries together with a password. That call runs the export and replaces the event with
 * its success count or its reason code. The screen consumes each event through onConsumeEvent,
 * which resets it to Idle unless a newer one was set.
 */
package proton.android.authenticator.features.exports.passwords.presentation

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import proton.android.authenticator.features.exports.passwords.usecases.ExportEntriesUseCase

@HiltViewModel
class ExportsPasswordsViewModel @Inject constructor(
    private val exportEntriesUseCase: ExportEntriesUseCase
) : ViewModel() {

    private val stateMutableFlow = MutableStateFlow(ExportsPasswordsState())

    internal val stateFlow: StateFlow<ExportsPasswordsState> = stateMutableFlow

    internal fun onPasswordChange(password: String) {
        stateMutableFlow.update { state -> state.copy(password = password) }
    }

    internal fun onPasswordVisibilityChange(isVisible: Boolean) {
        stateMutableFlow.update { state -> state.copy(isPasswordVisible = isVisible) }
    }

    internal fun onExportEntriesWithPassword() {
        // Nothing is exported yet; the event only asks for a destination, using the generated file
        // name.
        stateMutableFlow.update { state -> state.copy(event = ExportsPasswordsEvent.OnEntriesExportStarted(fileName())) }
    }

    // The picker's answer is exported with state.password, so exporting without one clears it first.
    internal fun onExportEntriesWithoutPassword() {
        stateMutableFlow.update { state ->
            state.copy(password = "", event = ExportsPasswordsEvent.OnEntriesExportStarted(fileName()))
        }
    }

    // A dismissed picker gives no uri: nothing is exported.
    internal fun onExportEntries(uri: Uri?, password: String) {
        if (uri == null) return

        viewModelScope.launch {
            // An empty password is passed as null. A success maps to its exported count, and a
            // failure maps to the reason's ordinal.
            val event = exportEntriesUseCase(uri, password.ifEmpty { null }).fold(
                onSuccess = { count -> ExportsPasswordsEvent.OnEntriesExportSuccess(count) },
                onFailure = { reason -> ExportsPasswordsEvent.OnEntriesExportError(reason.ordinal) }
            )
            stateMutableFlow.update { state -> state.copy(event = event) }
        }
    }

    internal fun onConsumeEvent(event: ExportsPasswordsEvent) {
        // Resets to Idle only when the handled event is still current, so an export result set
        // meanwhile survives.
        stateMutableFlow.update { state -> if (state.event == event) state.copy(event = ExportsPasswordsEvent.Idle) else state }
    }

    /**
     * LocalDate prints as ISO yyyy-MM-dd, giving for example authenticator_export_yyyy-MM-dd.json
     * for the current day.
     */
    private fun fileName() = "authenticator_export_${LocalDate.now()}.json"

}
