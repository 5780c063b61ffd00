/*
 * Reads and creates a user's sync keys on the server through the SyncApi that ApiProvider gives
 * for that user, reducing each KeyRecord to its id and key string.
 */
package proton.android.authenticator.business.keys.infrastructure.network

import javax.inject.Inject
import me.proton.core.domain.entity.UserId
import me.proton.core.network.data.ApiProvider
import proton.android.authenticator.business.keys.domain.KeyRemote
import proton.android.authenticator.business.keys.domain.KeysApi
import syncserver.KeyRecord
import syncserver.SyncApi

class KeysApiImpl @Inject constructor(private val apiProvider: ApiProvider) : KeysApi {

    override suspend fun findAll(userId: String): List<KeyRemote> =
        apiProvider.get<SyncApi>(UserId(userId)).invoke { getKeys() }.valueOrThrow.map(::toKeyRemote)

    /**
     * The key string is sent as given; KeyCreator passes it Base64-encoded. The server's record of
     * the new key is returned.
     */
    override suspend fun create(userId: String, key: String): KeyRemote =
        toKeyRemote(apiProvider.get<SyncApi>(UserId(userId)).invoke { createKey(key) }.valueOrThrow)

    private fun toKeyRemote(record: KeyRecord) = KeyRemote(record.keyId, record.key)

}
