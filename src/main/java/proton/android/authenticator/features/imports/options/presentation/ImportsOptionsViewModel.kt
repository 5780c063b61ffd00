package proton.android.authenticator.features.imports.options.presentation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import proton.android.authenticator.features.imports.shared.models.ImportType

@HiltViewModel
class ImportsOptionsViewModel @Inject constructor() : ViewModel() {

    val options: List<ImportType> = ImportType.entries

}
