/*
 * Holds the lock state in a state flow that find exposes and update overwrites.
 */
package proton.android.authenticator.business.applock.infrastructure

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import proton.android.authenticator.business.applock.domain.AppLockRepository
import proton.android.authenticator.business.applock.domain.AppLockState

/**
 * Kept in memory only: a new process starts locked.
 */
class InMemoryAppLockRepository @Inject constructor() : AppLockRepository {

    private val state = MutableStateFlow(AppLockState.LOCKED)

    override fun find(): Flow<AppLockState> = state

    /**
     * A state flow skips equal values, so setting the current state again emits nothing to
     * collectors.
     */
    override fun update(state: AppLockState) {
        this.state.value = state
    }

}
