/*
 * Reads a document addressed by a content URI string, either as text or as bytes capped at a size
 * limit. Both methods run on the IO dispatcher. Each resolves the URI into a DocumentFile, checks
 * that it exists and is a file, then opens it through the ContentResolver. Every failure is logged
 * under TAG before an exception is thrown. An empty file isn't an error: it is logged and returned
 * as an empty string or array.
 */
package proton.android.authenticator.business.shared.infrastructure.files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import proton.android.authenticator.business.shared.domain.errors.FileTooLargeException
import proton.android.authenticator.business.shared.domain.infrastructure.files.FileReader
import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers
import proton.android.authenticator.shared.common.logs.AuthenticatorLogger

class FileReaderImpl @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val contentResolver: ContentResolver,
    @param:ApplicationContext private val context: Context
) : FileReader {

    /**
     * Unlike readBinary, this reads the whole stream with no cap and decodes it as UTF-8, the
     * default charset of bufferedReader.
     */
    override suspend fun readText(path: String): String = withContext(appDispatchers.io) {
        val uri = Uri.parse(path)
        val documentFile = DocumentFile.fromSingleUri(context, uri)

        // The when is used only for its checks, and every branch throws, so execution goes on only
        // for an existing file. A null DocumentFile or a missing file gives FileNotFoundException,
        // and a directory gives IllegalArgumentException.
        when {
            documentFile == null -> {
                AuthenticatorLogger.w(TAG, "Cannot read file: DocumentFile is null for URI: $uri")
                throw FileNotFoundException("Cannot access file at URI: $uri")
            }
            !documentFile.exists() -> {
                AuthenticatorLogger.w(TAG, "Cannot read file: File does not exist at URI: $uri")
                throw FileNotFoundException("File does not exist at URI: $uri")
            }
            !documentFile.isFile -> {
                AuthenticatorLogger.w(TAG, "Cannot read file: URI points to directory: $uri")
                throw IllegalArgumentException("URI must point to a file, not a directory: $uri")
            }
        }

        // The elvis branch is reached only when openInputStream returns null, since use yields a
        // non-null String. use closes the reader even if reading throws.
        contentResolver.openInputStream(uri)
            ?.bufferedReader()
            ?.use { reader ->
                val content = reader.readText()
                if (content.isEmpty()) {
                    AuthenticatorLogger.w(TAG, "File is empty at URI: $uri")
                }
                content
            }
            ?: run {
                AuthenticatorLogger.w(TAG, "Cannot open input stream for URI: $uri")
                throw IOException("Cannot open file for reading: $uri")
            }
    }

    /**
     * maxSize counts bytes, and a file of exactly maxSize bytes is accepted. For example, with
     * maxSize 1024, a 1024-byte file is returned and a 1025-byte file throws
     * FileTooLargeException.
     */
    override suspend fun readBinary(path: String, maxSize: Int): ByteArray = withContext(appDispatchers.io) {
        val uri = Uri.parse(path)
        val documentFile = DocumentFile.fromSingleUri(context, uri)

        when {
            documentFile == null -> {
                AuthenticatorLogger.w(TAG, "Cannot read file: DocumentFile is null for URI: $uri")
                throw FileNotFoundException("Cannot access file at URI: $uri")
            }
            !documentFile.exists() -> {
                AuthenticatorLogger.w(TAG, "Cannot read file: File does not exist at URI: $uri")
                throw FileNotFoundException("File does not exist at URI: $uri")
            }
            !documentFile.isFile -> {
                AuthenticatorLogger.w(TAG, "Cannot read file: URI points to directory: $uri")
                throw IllegalArgumentException("URI must point to a file, not a directory: $uri")
            }
        }

        val inputStream = contentResolver.openInputStream(uri)
            ?: run {
                AuthenticatorLogger.w(TAG, "Cannot open input stream for URI: $uri")
                throw IOException("Cannot open file for reading: $uri")
            }

        // use closes the stream on every path, including when FileTooLargeException is thrown
        // inside.
        inputStream.use { stream ->
            // Quick check if file is too large
            if (stream.available() > maxSize) {
                throw FileTooLargeException(maxSize)
            }

            val outputStream = ByteArrayOutputStream()
            // The limit is checked after each chunk of up to 1024 bytes, so slightly more than
            // maxSize may be buffered before the throw. For example, with maxSize 1000, a first
            // full read leaves 1024 bytes, which is over 1000, so it throws.
            val buffer = ByteArray(1024)
            var bytesRead: Int

            // The also assigns bytesRead before it is compared with -1, the end-of-stream marker.
            // Writing only bytesRead bytes keeps a short final chunk from copying stale buffer
            // contents.
            while (stream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
                // available() is only an estimate (0 for many content streams), so the limit holds here.
                if (outputStream.size() > maxSize) {
                    throw FileTooLargeException(maxSize)
                }
            }

            val result = outputStream.toByteArray()

            if (result.isEmpty()) {
                AuthenticatorLogger.w(TAG, "File is empty at URI: $uri")
            }

            result
        }
    }

    private companion object {

        /**
         * Log tag shared by every warning this class writes.
         */
        private const val TAG = "FileReaderImpl"

    }

}
