/*
 * Keeps sync keys as KeyEntity rows and converts them field by field to and from Key. The
 * device-encrypted key bytes are wrapped in an EncryptedByteArray and taken out of it, but they
 * are not decrypted here.
 */
package proton.android.authenticator.business.keys.infrastructure

import javax.inject.Inject
import me.proton.core.crypto.common.keystore.EncryptedByteArray
import proton.android.authenticator.business.keys.domain.Key
import proton.android.authenticator.business.keys.domain.KeysRepository
import proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.keys.KeyEntity
import proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.keys.KeysDao

class KeysRepositoryImpl @Inject constructor(private val keysDao: KeysDao) : KeysRepository {

    /**
     * Returns an empty list when the user has no rows, and that empty list makes AllKeysFinder
     * turn to the server.
     */
    override suspend fun findAll(userId: String): List<Key> = keysDao.getAll(userId).map { entity ->
        Key(
            id = entity.id,
            key = entity.key,
            encryptedKey = EncryptedByteArray(entity.symmetricallyEncryptedKey),
            userId = entity.userId,
            userKeyId = entity.userKeyId
        )
    }

    override suspend fun saveAll(keys: List<Key>) {
        keysDao.upsertAll(
            keys.map { key -> KeyEntity(key.id, key.key, key.encryptedKey.array, key.userId, key.userKeyId) }
        )
    }

}
