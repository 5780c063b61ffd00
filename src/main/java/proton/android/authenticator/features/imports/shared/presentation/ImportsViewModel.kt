package proton.android.authenticator.features.imports.shared.presentation

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import proton.android.authenticator.features.imports.scan.presentation.ImportsScanEvent
import proton.android.authenticator.features.imports.shared.models.ImportError
import proton.android.authenticator.features.imports.shared.models.ImportType
import proton.android.authenticator.features.imports.shared.usecases.ImportEntriesUseCase
import proton.android.authenticator.shared.common.domain.answers.Answer

/**
 * What the import view models share: the import type read from the route, running an import and its event.
 */
abstract class ImportsViewModel(
    savedStateHandle: SavedStateHandle,
    protected val importEntriesUseCase: ImportEntriesUseCase
) : ViewModel() {

    val importType: ImportType = ImportType.from(requireNotNull(savedStateHandle.get<Int>("importType")))

    protected val mutableEventFlow = MutableStateFlow<ImportsScanEvent>(ImportsScanEvent.Idle)

    val eventFlow: StateFlow<ImportsScanEvent> = mutableEventFlow

    // A cancelled pick brings no uri and imports nothing.
    fun onFilesPicked(uris: List<Uri>) {
        if (uris.isEmpty()) return
        launchImport(uris.first().toString()) { invoke(uris, importType) }
    }

    fun onConsumeEvent(event: ImportsScanEvent) {
        mutableEventFlow.compareAndSet(event, ImportsScanEvent.Idle)
    }

    protected fun launchImport(uri: String?, import: suspend ImportEntriesUseCase.() -> Answer<Int, ImportError>) {
        viewModelScope.launch { onImportResult(importEntriesUseCase.import(), uri) }
    }

    protected open fun onImportResult(answer: Answer<Int, ImportError>, uri: String?) {
        mutableEventFlow.value = ImportsScanEvent.from(answer, importType.ordinal, uri)
    }

}
