/*
 * Logs a warning with the failed export's reason code when it is created; it keeps no state for
 * the screen.
 */
package proton.android.authenticator.features.exports.errors.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import proton.android.authenticator.shared.common.logs.AuthenticatorLogger

@HiltViewModel
class ExportsErrorsViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    // Every reason shows the same message; the reason itself goes to the log.
    init {
        // When the route has no errorReason argument, the template logs "null".
        AuthenticatorLogger.w(TAG, "Entries export failed, reason: ${savedStateHandle.get<Int>("errorReason")}")
    }

    private companion object {

        private const val TAG = "ExportsErrorsViewModel"

    }

}
