/*
 * Answers a query for a user's sync keys with a flow of decrypted keys by id. The handler takes
 * the keys from AllKeysFinder, which may read them from the server or create one, and decrypts
 * each with the device key inside one encryption context.
 */
package proton.android.authenticator.business.keys.application.findall

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import proton.android.authenticator.shared.common.domain.infrastructure.queries.Query
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryHandler
import proton.android.authenticator.shared.crypto.domain.contexts.EncryptionContextProvider
import proton.android.authenticator.shared.crypto.domain.keys.EncryptionKey

/**
 * The user's sync keys, decrypted, by key id.
 */
data class FindAllKeysQuery(val userId: String) : Query<Flow<Map<String, EncryptionKey>>>

class FindAllKeysQueryHandler @Inject constructor(
    private val allKeysFinder: AllKeysFinder,
    private val encryptionContextProvider: EncryptionContextProvider
) : QueryHandler<FindAllKeysQuery, Flow<Map<String, EncryptionKey>>> {

    /**
     * The flow is cold: nothing runs until it is collected, and each collection repeats the lookup
     * and emits once.
     */
    override fun handle(query: FindAllKeysQuery): Flow<Map<String, EncryptionKey>> = flow {
        val keys = allKeysFinder.findAll(query.userId)
        emit(encryptionContextProvider.withEncryptionContext { keys.associate { key -> key.id to EncryptionKey(decrypt(key.encryptedKey)) } })
    }

}
