/*
 * Reads the errorType argument from the saved state once, when the view model is created, and
 * turns it into a SyncErrorType.
 */
package proton.android.authenticator.features.sync.errors.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import proton.android.authenticator.features.sync.shared.presentation.SyncErrorType
import javax.inject.Inject

/**
 * The error type comes from the route's errorType argument, an ordinal of SyncErrorType.
 */
@HiltViewModel
class SyncErrorViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * A missing argument makes requireNotNull throw IllegalArgumentException. An ordinal outside
     * the enum's range throws IndexOutOfBoundsException. Either way, creating the view model
     * fails. For example, 0 picks the first declared entry.
     */
    internal val errorType: SyncErrorType = SyncErrorType.entries[requireNotNull(savedStateHandle.get<Int>(ARGUMENT_ERROR_TYPE))]

    private companion object {
        private const val ARGUMENT_ERROR_TYPE = "errorType"
    }

}
