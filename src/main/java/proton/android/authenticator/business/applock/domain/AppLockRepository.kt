/*
 * Contract for observing the app lock state and for setting it.
 */
package proton.android.authenticator.business.applock.domain

import kotlinx.coroutines.flow.Flow

interface AppLockRepository {

    fun find(): Flow<AppLockState>

    fun update(state: AppLockState)

}
