// Stand-in for the account library's base DAO: the insert/update/delete every core DAO shares, plus upsert and chunked delete.
package me.proton.core.data.room.db

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

abstract class BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertOrIgnore(vararg entities: T)

    @Update
    abstract suspend fun update(vararg entities: T): Int

    @Delete
    abstract suspend fun delete(vararg entities: T)

    // Rows that exist are updated, the others inserted; the implementations run this in one transaction.
    @Transaction
    open suspend fun insertOrUpdate(vararg entities: T) {
        update(*entities)
        insertOrIgnore(*entities)
    }

    // Runs the delete in chunks that stay under SQLite's limit of bound variables.
    @Transaction
    open suspend fun <V> deleteChunked(values: List<V>, block: suspend (List<V>) -> Unit) {
        values.chunked(CHUNK_SIZE).forEach { block(it) }
    }

    private companion object {
        const val CHUNK_SIZE = 900
    }
}
