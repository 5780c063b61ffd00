/*
 * Declares the key reads and writes that KeysDao_Impl implements: a one-shot fetch of a user's
 * keys and a batch write in which a stored id is overwritten.
 */
package proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.keys

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class KeysDao {

    @Query("SELECT * FROM KeyEntity WHERE user_id = :userId")
    abstract suspend fun getAll(userId: String): List<KeyEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertAll(entities: List<KeyEntity>)

}
