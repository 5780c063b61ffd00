package proton.android.authenticator.business.keys.domain

/**
 * The user's sync keys on the server.
 */
interface KeysApi {

    suspend fun findAll(userId: String): List<KeyRemote>

    suspend fun create(userId: String, key: String): KeyRemote

}

/**
 * A sync key as the server keeps it: key is its raw bytes in Base64 (the stand-in account has no user key to wrap it).
 */
data class KeyRemote(val id: String, val key: String)
