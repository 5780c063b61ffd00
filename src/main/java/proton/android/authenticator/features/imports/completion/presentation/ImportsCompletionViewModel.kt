package proton.android.authenticator.features.imports.completion.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ImportsCompletionViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    val numberOfEntries: Int = requireNotNull(savedStateHandle.get<Int>("numberOfEntries"))

}
