package proton.android.authenticator.features.imports.passwords.presentation

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import proton.android.authenticator.features.imports.shared.models.ImportError
import proton.android.authenticator.features.imports.shared.presentation.ImportsViewModel
import proton.android.authenticator.features.imports.shared.usecases.ImportEntriesUseCase
import proton.android.authenticator.shared.common.domain.answers.Answer

@HiltViewModel
class ImportsPasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    importEntriesUseCase: ImportEntriesUseCase
) : ImportsViewModel(savedStateHandle, importEntriesUseCase) {

    private val uri: Uri = Uri.parse(requireNotNull(savedStateHandle.get<String>("uri")))

    private val passwordFlow = MutableStateFlow("")

    private val isPasswordWrongFlow = MutableStateFlow(false)

    val stateFlow: StateFlow<ImportsPasswordState> = combine(
        passwordFlow,
        isPasswordWrongFlow,
        eventFlow,
        ::ImportsPasswordState
    ).stateIn(viewModelScope, SharingStarted.Eagerly, ImportsPasswordState())

    fun onPasswordChange(password: String) {
        passwordFlow.value = password
        isPasswordWrongFlow.value = false
    }

    // An empty password is no password, which the import answers with the missing-password error.
    fun onSubmitPassword() {
        val password = passwordFlow.value.ifEmpty { null }
        launchImport(null) { invoke(listOf(uri), importType, password) }
    }

    // A wrong password stays here with its message, so it can be typed again.
    override fun onImportResult(answer: Answer<Int, ImportError>, uri: String?) {
        if (answer == Answer.Failure(ImportError.BadPassword)) {
            isPasswordWrongFlow.value = true
        } else {
            super.onImportResult(answer, uri)
        }
    }

}
