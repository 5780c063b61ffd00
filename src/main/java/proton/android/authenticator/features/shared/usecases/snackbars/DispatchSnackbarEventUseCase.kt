/*
 * Forwards a snackbar event by invoking the injected SnackbarDispatcher, suspending until that
 * call returns.
 */
package proton.android.authenticator.features.shared.usecases.snackbars

import proton.android.authenticator.shared.common.domain.dispatchers.SnackbarDispatcher
import proton.android.authenticator.shared.common.domain.dispatchers.SnackbarEvent
import javax.inject.Inject

class DispatchSnackbarEventUseCase @Inject constructor(private val snackbarDispatcher: SnackbarDispatcher) {

    suspend operator fun invoke(event: SnackbarEvent) {
        snackbarDispatcher(event)
    }

}
