package proton.android.authenticator.features.imports.scan.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import proton.android.authenticator.features.imports.shared.presentation.ImportsViewModel
import proton.android.authenticator.features.imports.shared.usecases.ImportEntriesUseCase
import proton.android.authenticator.shared.common.domain.answers.Answer

@HiltViewModel
class ImportsScanViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    importEntriesUseCase: ImportEntriesUseCase
) : ImportsViewModel(savedStateHandle, importEntriesUseCase) {

    private val isCameraPermissionRequestedFlow = MutableStateFlow(false)

    private var isImporting = false

    val stateFlow: StateFlow<ImportsScanState> = combine(eventFlow, isCameraPermissionRequestedFlow) { event, requested ->
        ImportsScanState(importType.ordinal, event, requested)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ImportsScanState(importType.ordinal))

    // Frames keep coming: those without a QR code are passed over, one code at a time is imported, and scanning stops
    // once one succeeds.
    fun onQrCodeScanned(frame: ByteArray) {
        if (isImporting) return
        isImporting = true
        viewModelScope.launch {
            val contents = withContext(Dispatchers.Default) { importEntriesUseCase.scanQrCode(frame) }
            val answer = contents?.let { importEntriesUseCase.importQrCode(it) }
            if (answer != null) onImportResult(answer, null)
            isImporting = answer is Answer.Success
        }
    }

    fun onCameraPermissionRequested() {
        isCameraPermissionRequestedFlow.value = true
    }

}
