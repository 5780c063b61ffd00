/*
 * Deletes one entry as soon as the view model is created, taking its id from the saved navigation
 * arguments under the entryId key. The outcome is exposed as a three-value state that starts at
 * Deleting and changes once, to Deleted or Failed, when the launched coroutine finishes.
 */
package proton.android.authenticator.features.home.delete.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import proton.android.authenticator.features.home.delete.usecases.DeleteEntryUseCase
import proton.android.authenticator.shared.common.domain.answers.Answer

/**
 * Deletes the entry of the route as soon as the dialog opens.
 */
@HiltViewModel
class HomeDeleteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val deleteEntryUseCase: DeleteEntryUseCase
) : ViewModel() {

    private val mutableStateFlow = MutableStateFlow(HomeDeleteState.Deleting)

    internal val stateFlow: StateFlow<HomeDeleteState> = mutableStateFlow

    init {
        // A missing id skips the use case and leaves answer null, so the state ends in Failed.
        val entryId: String? = savedStateHandle[ENTRY_ID_KEY]
        viewModelScope.launch {
            val answer = entryId?.let { id -> deleteEntryUseCase(id) }
            mutableStateFlow.value = if (answer is Answer.Success) HomeDeleteState.Deleted else HomeDeleteState.Failed
        }
    }

    private companion object {

        private const val ENTRY_ID_KEY = "entryId"

    }

}

internal enum class HomeDeleteState {
    Deleting,
    Deleted,
    Failed
}
