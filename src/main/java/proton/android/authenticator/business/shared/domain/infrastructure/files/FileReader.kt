/*
 * Reads a file's content either as text or as bytes bounded by maxSize.
 */
package proton.android.authenticator.business.shared.domain.infrastructure.files

interface FileReader {

    suspend fun readText(path: String): String

    suspend fun readBinary(path: String, maxSize: Int): ByteArray

}
