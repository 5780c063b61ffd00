/*
 * Source of the ProtonApp entries that are not installed on this device.
 */
package proton.android.authenticator.protonapps.domain

import kotlinx.coroutines.flow.Flow

interface ProtonAppsLocalDataSource {

    fun observeUninstalled(): Flow<List<ProtonApp>>

}
