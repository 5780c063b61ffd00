/*
 * Reads the settings as a flow and saves a full Settings value.
 */
package proton.android.authenticator.business.settings.domain

import kotlinx.coroutines.flow.Flow

interface SettingsRepository {

    fun find(): Flow<Settings>

    suspend fun save(settings: Settings)

}
