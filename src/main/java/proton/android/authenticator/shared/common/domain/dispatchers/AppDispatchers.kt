/*
 * Names the coroutine dispatchers for main-thread work, CPU-bound work and blocking IO.
 */
package proton.android.authenticator.shared.common.domain.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

interface AppDispatchers {

    val main: CoroutineDispatcher

    val default: CoroutineDispatcher

    val io: CoroutineDispatcher

}
