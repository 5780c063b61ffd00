/*
 * Lists the direct children of a storage-access-framework tree URI on the IO dispatcher. When the
 * tree can't be resolved, doesn't exist or isn't a directory, it returns an empty list instead of
 * failing.
 */
package proton.android.authenticator.business.shared.infrastructure.directories

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext
import proton.android.authenticator.business.shared.domain.infrastructure.directories.DirectoryReader
import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers

class DirectoryReaderImpl @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val appDispatchers: AppDispatchers
) : DirectoryReader {

    /**
     * Runs on appDispatchers.io because DocumentFile queries go through the content provider and
     * block.
     */
    override suspend fun read(uri: Uri): List<DocumentFile> = withContext(appDispatchers.io) {
        val directory = DocumentFile.fromTreeUri(context, uri)

        // Each failed check yields emptyList, so callers can't tell a missing or invalid directory
        // from an empty one.
        when {
            directory == null -> emptyList()
            !directory.exists() -> emptyList()
            !directory.isDirectory -> emptyList()
            else -> directory.listFiles().toList()
        }
    }

}
