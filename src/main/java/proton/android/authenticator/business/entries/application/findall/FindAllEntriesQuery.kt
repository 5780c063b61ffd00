/*
 * Holds the query for the visible entries and the shared list decrypt. That decrypt is also used
 * by the single-entry query and by export. Each repository emission is filtered and decrypted
 * again.
 */
package proton.android.authenticator.business.entries.application.findall

import java.security.GeneralSecurityException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import proton.android.authenticator.business.entries.domain.DecryptedEntry
import proton.android.authenticator.business.entries.domain.EntriesRepository
import proton.android.authenticator.business.entries.domain.Entry
import proton.android.authenticator.shared.crypto.domain.contexts.EncryptionContextProvider
import proton.android.authenticator.shared.common.domain.infrastructure.queries.Query
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryHandler

/**
 * The entries the user sees: not deleted, in position order, decrypted.
 */
data object FindAllEntriesQuery : Query<Flow<List<DecryptedEntry>>>

class FindAllEntriesQueryHandler @Inject constructor(
    private val repository: EntriesRepository,
    private val encryptionContextProvider: EncryptionContextProvider
) : QueryHandler<FindAllEntriesQuery, Flow<List<DecryptedEntry>>> {

    /**
     * Filtering keeps the repository's order, which is position order, so the result stays in
     * position order.
     */
    override fun handle(query: FindAllEntriesQuery): Flow<List<DecryptedEntry>> = repository.findAll().map { entries ->
        entries.filterNot { entry -> entry.isDeleted }.decrypt(encryptionContextProvider)
    }

}

// An entry whose content no longer decrypts (the device key changed) is returned with a null content.
internal suspend fun List<Entry>.decrypt(encryptionContextProvider: EncryptionContextProvider): List<DecryptedEntry> =
    encryptionContextProvider.withEncryptionContext {
        // A single encryption context serves the whole list instead of one per entry.
        map { entry ->
            val content = try {
                decrypt(entry.entry)
            } catch (_: GeneralSecurityException) {
                // Only GeneralSecurityException is turned into a null content; any other exception
                // still propagates to the caller.
                null
            }
            DecryptedEntry(entry.id, content, entry.position, entry.createdAt)
        }
    }
