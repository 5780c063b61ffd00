/*
 * Supplies the standard kotlinx dispatchers behind AppDispatchers. Callers pick main, CPU-bound
 * default or blocking IO threads through the interface rather than Dispatchers itself.
 */
package proton.android.authenticator.shared.common.dispatchers

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers

class AppDispatchersImpl @Inject constructor() : AppDispatchers {

    override val main: CoroutineDispatcher = Dispatchers.Main

    override val default: CoroutineDispatcher = Dispatchers.Default

    override val io: CoroutineDispatcher = Dispatchers.IO

}
