/*
 * Two-way sync of entries with the server. syncAll decrypts the local entries with the device key
 * and the server records of the current key with the sync key, then gives both to the sync
 * operation checker. The resulting operations are grouped by type and run concurrently through
 * EntriesSyncerExecuteSyncOperations, and all of them are awaited. The top-level functions below
 * are the steps those operations use: local delete, delete on both sides, pushing creates and
 * updates, and upserting locally. createAll and updateAll change the server first and mark local
 * entries updated only after it succeeds.
 */
package proton.android.authenticator.business.entries.application.syncall

import javax.inject.Inject
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import me.proton.core.crypto.common.keystore.EncryptedByteArray
import me.proton.core.network.domain.ApiException
import proton.android.authenticator.AuthenticatorEntryModel
import proton.android.authenticator.business.entries.domain.EntriesApi
import proton.android.authenticator.business.entries.domain.EntriesRepository
import proton.android.authenticator.business.entries.domain.Entry
import proton.android.authenticator.business.entries.domain.EntryLocal
import proton.android.authenticator.business.entries.domain.EntryRemote
import proton.android.authenticator.business.entries.domain.EntryRemoteContent
import proton.android.authenticator.business.shared.domain.errors.ErrorLoggingUtils
import proton.android.authenticator.business.shared.domain.infrastructure.network.getErrorCode
import proton.android.authenticator.commonrust.AuthenticatorCrypto
import proton.android.authenticator.commonrust.AuthenticatorMobileClientInterface
import proton.android.authenticator.commonrust.EntryOperation
import proton.android.authenticator.commonrust.LocalEntry
import proton.android.authenticator.commonrust.LocalEntryState
import proton.android.authenticator.commonrust.OperationType
import proton.android.authenticator.commonrust.RemoteEntry
import proton.android.authenticator.commonrust.SyncOperationCheckerInterface
import proton.android.authenticator.shared.common.domain.answers.Answer
import proton.android.authenticator.shared.common.domain.answers.AnswerReason
import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers
import proton.android.authenticator.shared.common.domain.infrastructure.commands.Command
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandHandler
import proton.android.authenticator.shared.crypto.domain.contexts.EncryptionContext
import proton.android.authenticator.shared.crypto.domain.contexts.EncryptionContextProvider
import proton.android.authenticator.shared.crypto.domain.keys.EncryptionKey

/**
 * Brings the entries here and on the server to the same state, the entries on the server encrypted with the sync key.
 */
data class SyncEntriesCommand(val userId: String, val keyId: String, val encryptionKey: EncryptionKey) :
    Command<Unit, SyncEntriesReason>

enum class SyncEntriesReason : AnswerReason { Disabled, Unauthorized, Failed }

class SyncEntriesCommandHandler @Inject constructor(
    private val entriesSyncer: EntriesSyncer
) : CommandHandler<SyncEntriesCommand, Unit, SyncEntriesReason> {

    /**
     * Any exception from the sync, including a server error, becomes Failed.
     */
    override suspend fun handle(command: SyncEntriesCommand): Answer<Unit, SyncEntriesReason> = try {
        entriesSyncer.syncAll(command.userId, command.keyId, command.encryptionKey)
        Answer.Success(Unit)
    } catch (exception: Exception) {
        ErrorLoggingUtils.logAndReturnFailure(exception, "Cannot sync entries", SyncEntriesReason.Failed, TAG)
    }

    private companion object {

        private const val TAG = "SyncEntriesCommandHandler"

    }

}

/**
 * The internal properties are readable by the top-level sync functions in this file, which take
 * the syncer as a parameter.
 */
class EntriesSyncer @Inject constructor(
    private val entriesApi: EntriesApi,
    internal val repository: EntriesRepository,
    internal val appDispatchers: AppDispatchers,
    internal val encryptionContextProvider: EncryptionContextProvider,
    internal val authenticatorClient: AuthenticatorMobileClientInterface,
    private val authenticatorCrypto: AuthenticatorCrypto,
    private val syncOperationChecker: SyncOperationCheckerInterface
) {

    /**
     * Entries the device key can no longer decrypt stay out; so do server entries of another key. One sync at a time,
     * so that no entry is pushed twice.
     */
    suspend fun syncAll(userId: String, keyId: String, encryptionKey: EncryptionKey) = mutex.withLock {
        // One snapshot is taken, deleted entries included, so that pending deletions reach the
        // checker.
        val entries = repository.findAll().first()
        // runCatching drops any entry whose decryption or deserialization throws. Such an entry is
        // neither pushed nor deleted by this sync.
        val localEntriesMap = encryptionContextProvider.withEncryptionContext {
            entries.mapNotNull { entry ->
                runCatching { EntryLocal(entry, authenticatorClient.deserializeEntry(decrypt(entry.entry))) }.getOrNull()
            }
        }.associateBy { entryLocal -> entryLocal.entry.id }
        // Records of another key are left out before positions are given, so a position is an
        // index among the kept records. A record that fails decryptEntry is not caught and aborts
        // the whole sync.
        val remoteEntriesMap = entriesApi.findAll(userId)
            .filter { record -> record.content.keyId == keyId }
            .mapIndexed { index, record ->
                EntryRemote(
                    remoteId = record.remoteId,
                    revision = record.revision,
                    entry = authenticatorCrypto.decryptEntry(record.content.content, encryptionKey.value),
                    createdAt = record.createdAt,
                    modifiedAt = record.content.modifiedAt,
                    position = index
                )
            }
            .associateBy(EntryRemote::remoteId)
        // groupBy creates a key only for operation types that actually occur. The helpers below
        // read their group with getValue, which throws when they are handed a type with no
        // operations.
        val entryOperationsMap = syncOperationChecker.calculateOperations(
            remote = remoteEntriesMap.values.map { remote -> RemoteEntry(remote.remoteId, remote.revision, remote.entry, remote.modifiedAt) },
            local = localEntriesMap.values.map { local -> LocalEntry(local.model, local.entry.state(), local.entry.modifiedAt, null) }
        ).groupBy(EntryOperation::operation)

        // coroutineScope returns only when every operation has finished, and it cancels the rest
        // when one fails. This keeps the whole run inside the mutex.
        coroutineScope {
            EntriesSyncerExecuteSyncOperations(
                entryOperationsMap, this@EntriesSyncer, userId, keyId, encryptionKey, localEntriesMap, remoteEntriesMap
            )(this).awaitAll()
        }
    }

    /**
     * Each id must be a key of localEntriesMap, or getValue throws. If the server call throws, no
     * local entry is marked updated, so the same entries are pushed again by the next sync.
     */
    suspend fun createAll(
        userId: String,
        keyId: String,
        encryptionKey: EncryptionKey,
        createEntryIdsAndEntryModels: List<Pair<String, AuthenticatorEntryModel>>,
        localEntriesMap: Map<String, EntryLocal>
    ) {
        val entries = createEntryIdsAndEntryModels.map { (id, _) -> localEntriesMap.getValue(id).entry }
        entriesApi.createAll(
            userId,
            createEntryIdsAndEntryModels.zip(entries) { (_, model), entry -> encrypt(keyId, encryptionKey, model, entry) }
        )
        repository.saveAll(entries.map { entry -> entry.copy(isUpdated = true) })
    }

    suspend fun updateAll(
        userId: String,
        keyId: String,
        encryptionKey: EncryptionKey,
        updateEntryIdsAndEntryModels: List<Pair<String, AuthenticatorEntryModel>>,
        remoteEntriesMap: Map<String, EntryRemote>
    ) {
        // Operations whose entry id has no local entry are dropped from both the server update and
        // the local save.
        val entries = updateEntryIdsAndEntryModels.mapNotNull { (remoteId, model) ->
            searchLocalEntry(model)?.let { entry -> Triple(remoteId, model, entry) }
        }
        entriesApi.updateAll(
            userId,
            entries.associate { (remoteId, model, entry) -> remoteId to encrypt(keyId, encryptionKey, model, entry) }
        )
        repository.saveAll(entries.map { (_, _, entry) -> entry.copy(isUpdated = true) })
    }

    /**
     * Takes only the first emission of the repository for the model's id.
     */
    suspend fun searchLocalEntry(entry: AuthenticatorEntryModel): Entry? = repository.find(entry.id).first()

    // An entry another device removed from the server first is gone already.
    internal suspend fun deleteAll(userId: String, remoteIds: List<String>) {
        try {
            entriesApi.deleteAll(userId, remoteIds)
        } catch (exception: ApiException) {
            // Only the entry-not-found code is ignored. Any other API error, and any exception
            // that is not an ApiException, propagates and fails the sync.
            if (exception.getErrorCode() != ENTRY_NOT_FOUND) throw exception
        }
    }

    /**
     * The key id goes with the content so that later syncs, which filter by keyId, still accept
     * it. The modified time is the local entry's own.
     */
    private fun encrypt(keyId: String, encryptionKey: EncryptionKey, model: AuthenticatorEntryModel, entry: Entry) =
        EntryRemoteContent(keyId, authenticatorCrypto.encryptEntry(model, encryptionKey.value), entry.modifiedAt)

    /**
     * Deletion wins over sync state: an entry that is deleted and updated maps to
     * PENDING_TO_DELETE. Updated alone maps to SYNCED, and neither flag maps to PENDING_SYNC.
     */
    private fun Entry.state() = when {
        isDeleted -> LocalEntryState.PENDING_TO_DELETE
        isUpdated -> LocalEntryState.SYNCED
        else -> LocalEntryState.PENDING_SYNC
    }

    private companion object {

        private const val ENTRY_NOT_FOUND = 2501

        /**
         * The mutex lives in the companion, so syncAll calls are serialized across every instance,
         * not just one.
         */
        private val mutex = Mutex()

    }

}

internal suspend fun entriesSyncerExecuteSyncOperationsDeleteLocal(
    syncer: EntriesSyncer,
    entryOperationsMap: Map<OperationType, List<EntryOperation>>,
    operationType: OperationType
) {
    // The id of each operation's entry model is used as the local entry id.
    syncer.repository.deleteAll(entryOperationsMap.getValue(operationType).map { operation -> operation.entry.id })
}

internal suspend fun entriesSyncerExecuteSyncOperationsDeleteLocalAndRemote(
    syncer: EntriesSyncer,
    entryOperationsMap: Map<OperationType, List<EntryOperation>>,
    operationType: OperationType,
    userId: String
) {
    val operations = entryOperationsMap.getValue(operationType)
    // The server delete runs first. If it throws, the local rows stay and are deleted again on a
    // later sync. Operations without a remoteId exist only locally and are left out of the server
    // call.
    syncer.deleteAll(userId, operations.mapNotNull(EntryOperation::remoteId))
    syncer.repository.deleteAll(operations.map { operation -> operation.entry.id })
}

internal suspend fun entriesSyncerExecuteSyncOperationsPush(
    syncer: EntriesSyncer,
    entryOperationsMap: Map<OperationType, List<EntryOperation>>,
    operationType: OperationType,
    userId: String,
    keyId: String,
    encryptionKey: EncryptionKey,
    localEntriesMap: Map<String, EntryLocal>,
    remoteEntriesMap: Map<String, EntryRemote>
) {
    // An operation with no remoteId is a create, and one with a remoteId is an update, so the !!
    // below cannot meet a null.
    val (creates, updates) = entryOperationsMap.getValue(operationType).partition { operation -> operation.remoteId == null }
    if (creates.isNotEmpty()) {
        EntriesSyncerPushAllCreate(
            syncer, userId, keyId, encryptionKey, creates.map { operation -> operation.entry.id to operation.entry }, localEntriesMap
        )()
    }
    if (updates.isNotEmpty()) {
        EntriesSyncerPushAllUpdate(
            syncer, userId, keyId, encryptionKey, updates.map { operation -> operation.remoteId!! to operation.entry }, remoteEntriesMap
        )()
    }
}

internal suspend fun entriesSyncerExecuteSyncOperationsUpsert(
    syncer: EntriesSyncer,
    entryOperationsMap: Map<OperationType, List<EntryOperation>>,
    operationType: OperationType,
    remoteEntriesMap: Map<String, EntryRemote>
) {
    // coroutineScope keeps this function from returning until all the upsert work launched in it
    // has finished.
    coroutineScope { EntriesSyncerUpsertAll(entryOperationsMap.getValue(operationType), syncer, remoteEntriesMap)(this) }
}

/**
 * Turns an operation's entry model back into the serialized bytes that local entries store.
 */
internal fun entriesSyncerUpsertAllEntryBytes(syncer: EntriesSyncer, entryOperation: EntryOperation): ByteArray =
    syncer.authenticatorClient.serializeEntry(entryOperation.entry)

/**
 * Encrypts with whatever context it is called on, so the caller's device-key context decides the
 * key.
 */
internal fun EncryptionContext.entriesSyncerUpsertAllEncrypt(bytes: ByteArray): EncryptedByteArray = encrypt(bytes)
