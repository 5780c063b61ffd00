/*
 * Wraps the syncer's create-all call in a single-call object, holding every argument until the
 * suspend invoke runs. The entry models are paired with their ids and go in with the local
 * entries.
 */
package proton.android.authenticator.business.entries.application.syncall

import proton.android.authenticator.AuthenticatorEntryModel
import proton.android.authenticator.business.entries.domain.EntryLocal
import proton.android.authenticator.shared.crypto.domain.keys.EncryptionKey

internal class EntriesSyncerPushAllCreate(
    private val syncer: EntriesSyncer,
    private val userId: String,
    private val keyId: String,
    private val encryptionKey: EncryptionKey,
    private val createEntryIdsAndEntryModels: List<Pair<String, AuthenticatorEntryModel>>,
    private val localEntriesMap: Map<String, EntryLocal>
) {

    /**
     * Passes the stored values to the syncer in constructor order and returns nothing; any
     * exception from the syncer propagates to the caller unchanged.
     */
    suspend operator fun invoke() {
        syncer.createAll(
            userId,
            keyId,
            encryptionKey,
            createEntryIdsAndEntryModels,
            localEntriesMap
        )
    }

}
