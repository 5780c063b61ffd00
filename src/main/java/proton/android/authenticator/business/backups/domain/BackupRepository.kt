/*
 * Reads the backup settings as a stream and saves them.
 */
package proton.android.authenticator.business.backups.domain

import kotlinx.coroutines.flow.Flow

interface BackupRepository {

    fun find(): Flow<Backup>

    suspend fun save(backup: Backup)

}
