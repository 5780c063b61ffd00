package proton.android.authenticator.features.imports.errors.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import proton.android.authenticator.features.imports.shared.models.ImportError

@HiltViewModel
class ImportsErrorViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    val error: ImportError = ImportError.entries[requireNotNull(savedStateHandle.get<Int>("errorStatus"))]

}
