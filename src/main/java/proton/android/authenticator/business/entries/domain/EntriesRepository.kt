package proton.android.authenticator.business.entries.domain

import kotlinx.coroutines.flow.Flow

interface EntriesRepository {

    /**
     * Every entry, deleted ones included, in position order.
     */
    fun findAll(): Flow<List<Entry>>

    fun find(id: String): Flow<Entry?>

    suspend fun saveAll(entries: List<Entry>)

    suspend fun deleteAll(ids: List<String>)

}
