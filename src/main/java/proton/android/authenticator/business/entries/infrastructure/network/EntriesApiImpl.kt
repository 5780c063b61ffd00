/*
 * Moves entries between the domain and the sync server. Each call gets the SyncApi for the given
 * user from ApiProvider, runs one request and unwraps the result with valueOrThrow, so a failed
 * request reaches the caller as an exception. Entry content travels as a Base64 string and is raw
 * bytes on the domain side: findAll decodes it, and toRequest encodes it, so each reverses the
 * other.
 */
package proton.android.authenticator.business.entries.infrastructure.network

import java.util.Base64
import javax.inject.Inject
import me.proton.core.domain.entity.UserId
import me.proton.core.network.data.ApiProvider
import proton.android.authenticator.business.entries.domain.EntriesApi
import proton.android.authenticator.business.entries.domain.EntryRemoteContent
import proton.android.authenticator.business.entries.domain.EntryRemoteRecord
import syncserver.EntryContent
import syncserver.SyncApi

class EntriesApiImpl @Inject constructor(private val apiProvider: ApiProvider) : EntriesApi {

    /**
     * Base64 decoding throws IllegalArgumentException for content that is not valid Base64, and
     * that fails the whole list.
     */
    override suspend fun findAll(userId: String): List<EntryRemoteRecord> =
        apiProvider.get<SyncApi>(UserId(userId)).invoke { getEntries() }.valueOrThrow.map { record ->
            EntryRemoteRecord(
                remoteId = record.entryId,
                revision = record.revision.toUInt(),
                content = EntryRemoteContent(record.keyId, Base64.getDecoder().decode(record.content), record.modifyTime),
                createdAt = record.createTime
            )
        }

    override suspend fun createAll(userId: String, contents: List<EntryRemoteContent>) {
        apiProvider.get<SyncApi>(UserId(userId)).invoke { createEntries(contents.map(::toRequest)) }.valueOrThrow
    }

    /**
     * The map keys are passed through as they are; only the values are encoded.
     */
    override suspend fun updateAll(userId: String, contents: Map<String, EntryRemoteContent>) {
        apiProvider.get<SyncApi>(UserId(userId)).invoke { updateEntries(contents.mapValues { (_, content) -> toRequest(content) }) }
            .valueOrThrow
    }

    override suspend fun deleteAll(userId: String, remoteIds: List<String>) {
        apiProvider.get<SyncApi>(UserId(userId)).invoke { deleteEntries(remoteIds) }.valueOrThrow
    }

    private fun toRequest(content: EntryRemoteContent) =
        EntryContent(content.keyId, Base64.getEncoder().encodeToString(content.content), content.modifiedAt)

}
