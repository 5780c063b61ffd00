/*
 * Domain access to the ProtonApp entries that are not installed on this device.
 */
package proton.android.authenticator.protonapps.domain

import kotlinx.coroutines.flow.Flow

interface ProtonAppsRepository {

    fun findUninstalled(): Flow<List<ProtonApp>>

}
