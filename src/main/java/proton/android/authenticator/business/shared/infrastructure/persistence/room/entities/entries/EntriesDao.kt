/*
 * Declares the queries and writes for stored entries, which EntriesDao_Impl implements against the
 * EntryEntity table; reads come back as flows and writes as suspending calls.
 */
package proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.entries

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
abstract class EntriesDao {

    /**
     * Rows come in ascending position order.
     */
    @Query("SELECT * FROM EntryEntity ORDER BY position")
    abstract fun observeAll(): Flow<List<EntryEntity>>

    @Query("SELECT * FROM EntryEntity WHERE id = :id")
    abstract fun observe(id: String): Flow<EntryEntity?>

    /**
     * An entity whose id is already stored overwrites that row rather than being rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertAll(entities: List<EntryEntity>)

    @Query("DELETE FROM EntryEntity WHERE id IN (:ids)")
    abstract suspend fun deleteAll(ids: List<String>)

}
