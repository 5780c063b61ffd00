/*
 * Turns a single upsert operation into an encrypted local entry. It serializes the entry on the
 * default dispatcher, encrypts the bytes inside an encryption context, and copies the timestamps
 * from the remote entry that matches the operation's remote id. The result is marked as updated
 * and not deleted.
 */
package proton.android.authenticator.business.entries.application.syncall

import kotlinx.coroutines.withContext
import proton.android.authenticator.business.entries.domain.Entry
import proton.android.authenticator.business.entries.domain.EntryRemote
import proton.android.authenticator.commonrust.EntryOperation

internal class EntriesSyncerUpsertAllEntry(
    private val syncer: EntriesSyncer,
    private val entryOperation: EntryOperation,
    private val remoteEntriesMap: Map<String, EntryRemote>
) {

    suspend operator fun invoke(): Entry {
        // Serialization is moved off the caller's dispatcher onto the default one; encryption then
        // runs on the caller's context.
        val entryBytes = withContext(syncer.appDispatchers.default) {
            entriesSyncerUpsertAllEntryBytes(syncer, entryOperation)
        }
        val encryptedEntry = syncer.encryptionContextProvider.withEncryptionContext {
            entriesSyncerUpsertAllEncrypt(entryBytes)
        }

        // Each getValue on remoteId!! throws if the operation has no remote id or if that id is
        // missing from the remote map. The position comes from the matching local entry when one
        // exists, otherwise from the remote entry.
        return Entry(
            id = entryOperation.entry.id,
            entry = encryptedEntry,
            createdAt = remoteEntriesMap.getValue(entryOperation.remoteId!!).createdAt,
            modifiedAt = remoteEntriesMap.getValue(entryOperation.remoteId!!).modifiedAt,
            isDeleted = false,
            isUpdated = true,
            position = syncer
                .searchLocalEntry(entryOperation.entry)
                ?.position
                ?: remoteEntriesMap.getValue(entryOperation.remoteId!!).position
        )
    }

}
