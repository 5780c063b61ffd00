/*
 * Writes text to documents through the content resolver on the IO dispatcher. The tree variant
 * first creates a new document under the directory and then hands its URI to the path variant, so
 * both variants end in the same truncating write.
 */
package proton.android.authenticator.business.shared.infrastructure.files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import proton.android.authenticator.business.shared.domain.infrastructure.files.FileWriter
import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers

class FileWriterImpl @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val appDispatchers: AppDispatchers,
    private val contentResolver: ContentResolver
) : FileWriter {

    /**
     * A null stream from openOutputStream becomes an IOException. use closes the writer, and the
     * stream with it, even when writing throws.
     */
    override suspend fun write(path: String, content: String) = withContext(appDispatchers.io) {
        val uri = Uri.parse(path)
        // "wt" truncates, so a shorter content leaves nothing of the old one behind.
        contentResolver.openOutputStream(uri, "wt")
            ?.bufferedWriter()
            ?.use { writer -> writer.write(content) }
            ?: throw IOException("Cannot open file for writing: $uri")
    }

    override suspend fun write(directoryPath: String, fileName: String, mimeType: String, content: String) {
        // A null tree DocumentFile and a failed createFile both give null here, and that null is
        // thrown as an IOException naming the file and the directory.
        val file = withContext(appDispatchers.io) {
            DocumentFile.fromTreeUri(context, Uri.parse(directoryPath))?.createFile(mimeType, fileName)
        } ?: throw IOException("Cannot create $fileName in $directoryPath")
        write(file.uri.toString(), content)
    }

}
