/*
 * Local storage of a user's sync keys, as AllKeysFinder uses it.
 */
package proton.android.authenticator.business.keys.domain

interface KeysRepository {

    suspend fun findAll(userId: String): List<Key>

    suspend fun saveAll(keys: List<Key>)

}
