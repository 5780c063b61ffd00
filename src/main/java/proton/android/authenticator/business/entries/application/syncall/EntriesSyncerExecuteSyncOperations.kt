/*
 * Fans a batch of sync operations out by type, starting one coroutine per operation type present
 * in the map and handing it to the matching helper function. The whole operation map goes to every
 * helper together with the type it should handle. Only the push branch needs the key id, the
 * encryption key and the local entries, and only the delete-local branch gets no user id. Nothing
 * is awaited here, so results and failures surface only when the caller awaits the returned list.
 */
package proton.android.authenticator.business.entries.application.syncall

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import proton.android.authenticator.business.entries.domain.EntryLocal
import proton.android.authenticator.business.entries.domain.EntryRemote
import proton.android.authenticator.commonrust.EntryOperation
import proton.android.authenticator.commonrust.OperationType
import proton.android.authenticator.shared.crypto.domain.keys.EncryptionKey

internal class EntriesSyncerExecuteSyncOperations(
    private val entryOperationsMap: Map<OperationType, List<EntryOperation>>,
    private val syncer: EntriesSyncer,
    private val userId: String,
    private val keyId: String,
    private val encryptionKey: EncryptionKey,
    private val localEntriesMap: Map<String, EntryLocal>,
    private val remoteEntriesMap: Map<String, EntryRemote>
) {

    /**
     * Iterates the map's keys, so a type with no key starts no job, while a key mapped to an empty
     * list still starts one; the returned deferreds follow the map's key order and are already
     * started, so the caller must await them to observe completion or exceptions.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<Deferred<Unit>> =
        entryOperationsMap.keys.map { operationType ->
            when (operationType) {
                OperationType.DELETE_LOCAL -> scope.async {
                    entriesSyncerExecuteSyncOperationsDeleteLocal(syncer, entryOperationsMap, operationType)
                }

                OperationType.DELETE_LOCAL_AND_REMOTE -> scope.async {
                    entriesSyncerExecuteSyncOperationsDeleteLocalAndRemote(
                        syncer,
                        entryOperationsMap,
                        operationType,
                        userId
                    )
                }

                // Push is the only branch that needs both entry maps, the key id and the
                // encryption key, so it receives every stored value.
                OperationType.PUSH -> scope.async {
                    entriesSyncerExecuteSyncOperationsPush(
                        syncer,
                        entryOperationsMap,
                        operationType,
                        userId,
                        keyId,
                        encryptionKey,
                        localEntriesMap,
                        remoteEntriesMap
                    )
                }

                OperationType.UPSERT -> scope.async {
                    entriesSyncerExecuteSyncOperationsUpsert(
                        syncer,
                        entryOperationsMap,
                        operationType,
                        remoteEntriesMap
                    )
                }
            }
        }

}
