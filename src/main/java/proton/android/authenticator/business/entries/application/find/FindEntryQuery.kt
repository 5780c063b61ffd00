/*
 * Streams one entry, decrypted, and emits again each time the repository emits for that id. An
 * entry that exists but cannot be decrypted still comes back, with a null content.
 */
package proton.android.authenticator.business.entries.application.find

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import proton.android.authenticator.business.entries.application.findall.decrypt
import proton.android.authenticator.business.entries.domain.DecryptedEntry
import proton.android.authenticator.business.entries.domain.EntriesRepository
import proton.android.authenticator.business.entries.domain.Entry
import proton.android.authenticator.shared.common.domain.infrastructure.queries.Query
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryHandler
import proton.android.authenticator.shared.crypto.domain.contexts.EncryptionContextProvider

/**
 * One entry, decrypted; null when there is none with this id or it is deleted.
 */
data class FindEntryQuery(val id: String) : Query<Flow<DecryptedEntry?>>

class FindEntryQueryHandler @Inject constructor(
    private val repository: EntriesRepository,
    private val encryptionContextProvider: EncryptionContextProvider
) : QueryHandler<FindEntryQuery, Flow<DecryptedEntry?>> {

    /**
     * Wrapping the entry in a list of at most one lets this handler reuse the list decrypt. A
     * missing or deleted entry gives an empty list, and firstOrNull turns that into null.
     */
    override fun handle(query: FindEntryQuery): Flow<DecryptedEntry?> = repository.find(query.id).map { entry ->
        listOfNotNull(entry?.takeUnless(Entry::isDeleted)).decrypt(encryptionContextProvider).firstOrNull()
    }

}
