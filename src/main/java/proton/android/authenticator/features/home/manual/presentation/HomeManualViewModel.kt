/*
 * Backs the form that creates a new entry, or edits an existing one when an entryId navigation
 * argument is present. When editing, init loads the stored entry, keeps the native model in
 * entryModel and copies its fields into the state, and the on…Change methods then edit one field
 * at a time. onSubmitForm builds or updates a native entry model from the state and saves it
 * through the use cases. Success is reported as an OnEntrySaved event for the screen to consume,
 * and failure as a snackbar.
 */
package proton.android.authenticator.features.home.manual.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import proton.android.authenticator.AuthenticatorEntryModel
import proton.android.authenticator.AuthenticatorEntrySteamCreateParameters
import proton.android.authenticator.AuthenticatorEntryTotpCreateParameters
import proton.android.authenticator.AuthenticatorEntryType
import proton.android.authenticator.AuthenticatorEntryUpdateContents
import proton.android.authenticator.commonrust.AuthenticatorMobileClientInterface
import proton.android.authenticator.features.home.manual.R
import proton.android.authenticator.features.home.manual.usecases.GetEntryModelUseCase
import proton.android.authenticator.features.home.manual.usecases.UpdateEntryModelUseCase
import proton.android.authenticator.features.shared.entries.usecases.CreateEntryModelUseCase
import proton.android.authenticator.features.shared.usecases.snackbars.DispatchSnackbarEventUseCase
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.dispatchers.SnackbarEvent
import proton.android.pass.totp.Algorithm

@HiltViewModel
class HomeManualViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val authenticatorClient: AuthenticatorMobileClientInterface,
    private val getEntryModelUseCase: GetEntryModelUseCase,
    private val createEntryModelUseCase: CreateEntryModelUseCase,
    private val updateEntryModelUseCase: UpdateEntryModelUseCase,
    private val dispatchSnackbarEventUseCase: DispatchSnackbarEventUseCase
) : ViewModel() {

    private val entryId: String? = savedStateHandle[ENTRY_ID_KEY]

    /**
     * Set only after a successful load. It stays null for a new entry and for an id whose entry
     * was not found, and onSubmitForm treats the latter as not savable.
     */
    private var entryModel: AuthenticatorEntryModel? = null

    private val mutableStateFlow = MutableStateFlow(HomeManualState(isEditing = entryId != null))

    internal val stateFlow: StateFlow<HomeManualState> = mutableStateFlow

    init {
        entryId?.let { id ->
            viewModelScope.launch {
                // A null model, for an unknown id, leaves the defaults in place while isEditing
                // stays true.
                getEntryModelUseCase(id)?.let { model ->
                    entryModel = model
                    // update copies from the latest state, so isEditing and any pending event are
                    // kept.
                    mutableStateFlow.update {
                        it.copy(
                            title = model.name,
                            secret = model.secret,
                            issuer = model.issuer,
                            digits = model.digits.toInt(),
                            period = model.period.toInt(),
                            algorithm = model.algorithm,
                            type = model.entryType
                        )
                    }
                }
            }
        }
    }

    internal fun onTitleChange(title: String) = mutableStateFlow.update { it.copy(title = title) }

    internal fun onSecretChange(secret: String) = mutableStateFlow.update { it.copy(secret = secret) }

    internal fun onIssuerChange(issuer: String) = mutableStateFlow.update { it.copy(issuer = issuer) }

    internal fun onDigitsChange(digits: Int) = mutableStateFlow.update { it.copy(digits = digits) }

    internal fun onPeriodChange(period: Int) = mutableStateFlow.update { it.copy(period = period) }

    internal fun onAlgorithmChange(algorithm: Algorithm) = mutableStateFlow.update { it.copy(algorithm = algorithm) }

    internal fun onTypeChange(type: AuthenticatorEntryType) = mutableStateFlow.update { it.copy(type = type) }

    /**
     * Clears the event only if it is still the one the screen handled, so a newer event set in
     * between is not lost.
     */
    internal fun onConsumeEvent(event: HomeManualEvent) = mutableStateFlow.update {
        if (it.event == event) it.copy(event = HomeManualEvent.Idle) else it
    }

    // The native client refuses an empty or invalid secret (and an empty title) by throwing. An entry being edited
    // that could not be read is not saved.
    internal fun onSubmitForm() {
        // State and model are read before launching, so the save uses the form as it was when Save
        // was tapped, even if fields change while it runs.
        val state = stateFlow.value
        val currentEntryModel = entryModel
        viewModelScope.launch {
            // Any exception from building the native model or from the use cases becomes a null
            // answer and is reported as a failure.
            val answer = runCatching {
                when {
                    currentEntryModel != null -> updateEntryModelUseCase(
                        authenticatorClient.updateEntry(currentEntryModel, state.toUpdateContents())
                    )
                    // Editing with no loaded model sends nothing and shows the update error.
                    state.isEditing -> null
                    else -> createEntryModelUseCase(state.toEntryModel())
                }
            }.getOrNull()
            // Only a Success answer counts; null, a Failure or any other value falls through to
            // the snackbar.
            if (answer is Answer.Success<*>) {
                mutableStateFlow.update { it.copy(event = HomeManualEvent.OnEntrySaved) }
            } else {
                // The message follows the mode, not the branch taken, so an unloaded edit still
                // reports an update error.
                val message = if (state.isEditing) {
                    R.string.home_manual_snackbar_message_update_error
                } else {
                    R.string.home_manual_snackbar_message_create_error
                }
                dispatchSnackbarEventUseCase(SnackbarEvent(message))
            }
        }
    }

    /**
     * Steam entries take only title and secret, so the issuer, digits, period and algorithm in the
     * state are ignored for them.
     */
    private fun HomeManualState.toEntryModel(): AuthenticatorEntryModel = when (type) {
        // digits and period narrow to UByte and UShort; the form's choices of 6 to 8 and 30 or 60
        // fit without loss.
        AuthenticatorEntryType.TOTP -> authenticatorClient.newTotpEntryFromParams(
            AuthenticatorEntryTotpCreateParameters(
                title, secret, issuer, period.toUShort(), digits.toUByte(), algorithm, null
            )
        )
        AuthenticatorEntryType.STEAM -> authenticatorClient.newSteamEntryFromParams(
            AuthenticatorEntrySteamCreateParameters(title, secret, null)
        )
    }

    /**
     * Keeps the loaded entry's note, which the form never shows. It passes every form field, type
     * included, even the TOTP-only ones when the entry is Steam.
     */
    private fun HomeManualState.toUpdateContents() = AuthenticatorEntryUpdateContents(
        title, secret, issuer, period.toUShort(), digits.toUByte(), algorithm, entryModel?.note, type
    )

    private companion object {

        private const val ENTRY_ID_KEY = "entryId"

    }

}
