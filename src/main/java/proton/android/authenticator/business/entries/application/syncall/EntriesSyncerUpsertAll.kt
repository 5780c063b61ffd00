/*
 * Builds one local entry per upsert operation, running each build concurrently in the given scope,
 * then saves the whole batch to the repository. It returns the same entries it saved.
 */
package proton.android.authenticator.business.entries.application.syncall

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import proton.android.authenticator.business.entries.domain.Entry
import proton.android.authenticator.business.entries.domain.EntryRemote
import proton.android.authenticator.commonrust.EntryOperation

internal class EntriesSyncerUpsertAll(
    private val entryOperations: List<EntryOperation>,
    private val syncer: EntriesSyncer,
    private val remoteEntriesMap: Map<String, EntryRemote>
) {

    suspend operator fun invoke(scope: CoroutineScope): List<Entry> {
        // awaitAll keeps the order of the operations and throws if any build fails, so a single
        // failure stops the batch before anything is saved.
        val localEntries = entryOperations.map { entryOperation ->
            scope.async {
                EntriesSyncerUpsertAllEntry(
                    syncer,
                    entryOperation,
                    remoteEntriesMap
                )()
            }
        }
            .awaitAll()

        // Saves the batch in one call after every entry is built; an empty operation list saves an
        // empty list.
        syncer.repository.saveAll(localEntries)

        return localEntries
    }

}
