package proton.android.authenticator.features.imports.menus.presentation

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import proton.android.authenticator.features.imports.shared.presentation.ImportsViewModel
import proton.android.authenticator.features.imports.shared.usecases.ImportEntriesUseCase

@HiltViewModel
class ImportsMenuViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    importEntriesUseCase: ImportEntriesUseCase
) : ImportsViewModel(savedStateHandle, importEntriesUseCase)
