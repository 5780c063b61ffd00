/*
 * Broadcasts snackbar events to whoever collects snackbarEventFlow. In this code,
 * NavigationNavigator is that collector.
 */
package proton.android.authenticator.shared.common.dispatchers

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import proton.android.authenticator.shared.common.domain.dispatchers.SnackbarDispatcher
import proton.android.authenticator.shared.common.domain.dispatchers.SnackbarEvent

class SnackbarDispatcherImpl @Inject constructor() : SnackbarDispatcher {

    /**
     * There is no replay, so events emitted while no one collects are lost. The one extra slot
     * lets emit return while a snackbar is still showing.
     */
    private val events = MutableSharedFlow<SnackbarEvent>(extraBufferCapacity = 1)

    override val snackbarEventFlow: Flow<SnackbarEvent> = events

    override suspend fun invoke(event: SnackbarEvent) {
        events.emit(event)
    }

}
