/*
 * Wraps the syncer's update-all call in a single-call object, holding every argument until the
 * suspend invoke runs. Unlike the create variant, the entry models go in with the remote entries,
 * not the local ones.
 */
package proton.android.authenticator.business.entries.application.syncall

import proton.android.authenticator.AuthenticatorEntryModel
import proton.android.authenticator.business.entries.domain.EntryRemote
import proton.android.authenticator.shared.crypto.domain.keys.EncryptionKey

internal class EntriesSyncerPushAllUpdate(
    private val syncer: EntriesSyncer,
    private val userId: String,
    private val keyId: String,
    private val encryptionKey: EncryptionKey,
    private val updateEntryIdsAndEntryModels: List<Pair<String, AuthenticatorEntryModel>>,
    private val remoteEntriesMap: Map<String, EntryRemote>
) {

    /**
     * Passes the stored values to the syncer in constructor order and returns nothing; any
     * exception from the syncer propagates to the caller unchanged.
     */
    suspend operator fun invoke() {
        syncer.updateAll(
            userId,
            keyId,
            encryptionKey,
            updateEntryIdsAndEntryModels,
            remoteEntriesMap
        )
    }

}
