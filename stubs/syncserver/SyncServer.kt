// Stand-in for the sync server: per user it keeps the keys and the encrypted entries it is sent and answers from them.
// One server per base URL, in process, so that every app graph of a JVM pointed at the same URL shares its data.
package syncserver

import java.util.UUID
import me.proton.core.network.domain.ApiException
import me.proton.core.network.domain.ApiResult

class SyncServer private constructor() {

    private val users = mutableMapOf<String, UserData>()

    fun api(userId: String): SyncApi = synchronized(users) { UserApi(users.getOrPut(userId, ::UserData)) }

    private class UserData {
        val keys = mutableListOf<KeyRecord>()
        val entries = linkedMapOf<String, EntryRecord>()
    }

    private inner class UserApi(private val data: UserData) : SyncApi {

        override fun getKeys(): List<KeyRecord> = synchronized(users) { data.keys.toList() }

        override fun createKey(key: String): KeyRecord =
            synchronized(users) { KeyRecord(UUID.randomUUID().toString(), key).also(data.keys::add) }

        override fun getEntries(): List<EntryRecord> = synchronized(users) { data.entries.values.toList() }

        override fun createEntries(entries: List<EntryContent>): List<EntryRecord> = synchronized(users) {
            entries.map { entry ->
                EntryRecord(UUID.randomUUID().toString(), entry.keyId, 1, entry.content, entry.modifyTime, entry.modifyTime)
                    .also { record -> data.entries[record.entryId] = record }
            }
        }

        override fun updateEntries(entries: Map<String, EntryContent>): List<EntryRecord> = synchronized(users) {
            entries.map { (entryId, entry) ->
                val record = data.entries[entryId] ?: throw notFound(entryId)
                record.copy(keyId = entry.keyId, revision = record.revision + 1, content = entry.content, modifyTime = entry.modifyTime)
                    .also { updated -> data.entries[entryId] = updated }
            }
        }

        // Deletes those it holds, then answers "not found" if any was missing.
        override fun deleteEntries(entryIds: List<String>) = synchronized(users) {
            entryIds.filter { entryId -> data.entries.remove(entryId) == null }.firstOrNull()?.let { entryId -> throw notFound(entryId) }
            Unit
        }

        private fun notFound(entryId: String) =
            ApiException(ApiResult.Error.Http(422, "Unprocessable", ApiResult.Error.ProtonData(ENTRY_NOT_FOUND, "Entry $entryId does not exist")))

    }

    companion object {

        const val ENTRY_NOT_FOUND = 2501

        private val servers = mutableMapOf<String, SyncServer>()

        fun at(baseUrl: String): SyncServer = synchronized(servers) { servers.getOrPut(baseUrl, ::SyncServer) }

    }

}

/**
 * The calls of one signed-in user; a failed call throws an ApiException with the HTTP and error code.
 */
interface SyncApi {
    fun getKeys(): List<KeyRecord>
    fun createKey(key: String): KeyRecord
    fun getEntries(): List<EntryRecord>
    fun createEntries(entries: List<EntryContent>): List<EntryRecord>
    fun updateEntries(entries: Map<String, EntryContent>): List<EntryRecord>
    fun deleteEntries(entryIds: List<String>)
}

data class KeyRecord(val keyId: String, val key: String)

/** An entry as sent: content is its encrypted bytes in Base64, encrypted with the key keyId. */
data class EntryContent(val keyId: String, val content: String, val modifyTime: Long)

data class EntryRecord(
    val entryId: String,
    val keyId: String,
    val revision: Int,
    val content: String,
    val createTime: Long,
    val modifyTime: Long
)
