package proton.android.authenticator.business.entries.domain

import proton.android.authenticator.AuthenticatorEntryModel

/**
 * An entry kept here, with its decrypted content.
 */
data class EntryLocal(val entry: Entry, val model: AuthenticatorEntryModel)

/**
 * An entry the server keeps, decrypted with the sync key; position is its place in the server's list.
 */
data class EntryRemote(
    val remoteId: String,
    val revision: UInt,
    val entry: AuthenticatorEntryModel,
    val createdAt: Long?,
    val modifiedAt: Long,
    val position: Int
)

/**
 * An entry's content as the server keeps it: encrypted with the sync key keyId.
 */
class EntryRemoteContent(val keyId: String, val content: ByteArray, val modifiedAt: Long)

class EntryRemoteRecord(val remoteId: String, val revision: UInt, val content: EntryRemoteContent, val createdAt: Long)

/**
 * The user's entries on the server.
 */
interface EntriesApi {

    suspend fun findAll(userId: String): List<EntryRemoteRecord>

    suspend fun createAll(userId: String, contents: List<EntryRemoteContent>)

    suspend fun updateAll(userId: String, contents: Map<String, EntryRemoteContent>)

    suspend fun deleteAll(userId: String, remoteIds: List<String>)

}
