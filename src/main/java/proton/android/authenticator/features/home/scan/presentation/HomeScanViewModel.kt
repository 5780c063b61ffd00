package proton.android.authenticator.features.home.scan.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import proton.android.authenticator.commonrust.AuthenticatorMobileClientInterface
import proton.android.authenticator.features.shared.entries.usecases.CreateEntryModelUseCase
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.scanners.QrScanner

@HiltViewModel
class HomeScanViewModel @Inject constructor(
    private val qrScanner: QrScanner,
    private val authenticatorClient: AuthenticatorMobileClientInterface,
    private val createEntryModelUseCase: CreateEntryModelUseCase
) : ViewModel() {

    private val mutableEventFlow = MutableStateFlow<HomeScanEvent>(HomeScanEvent.Idle)

    internal val eventFlow: StateFlow<HomeScanEvent> = mutableEventFlow

    private var isScanning = false

    // Frames that come while one is decoded, before the last result is consumed, or once an entry is created, while
    // the screen leaves, are skipped.
    internal fun onFrame(frame: ByteArray) {
        if (isScanning || eventFlow.value != HomeScanEvent.Idle) return
        isScanning = true
        viewModelScope.launch {
            qrScanner.scan(frame)?.let { text ->
                val answer = runCatching { createEntryModelUseCase(authenticatorClient.entryFromUri(text)) }.getOrNull()
                mutableEventFlow.value = if (answer is Answer.Success<*>) HomeScanEvent.OnEntryCreated else HomeScanEvent.OnEntryFailed
            }
            isScanning = eventFlow.value == HomeScanEvent.OnEntryCreated
        }
    }

    internal fun onConsumeEvent(event: HomeScanEvent) = mutableEventFlow.update {
        if (it == event) HomeScanEvent.Idle else it
    }

}

internal sealed interface HomeScanEvent {

    data object Idle : HomeScanEvent

    data object OnEntryCreated : HomeScanEvent

    data object OnEntryFailed : HomeScanEvent

}
