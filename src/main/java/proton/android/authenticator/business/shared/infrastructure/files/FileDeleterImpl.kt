/*
 * Deletes one document by URI on the IO dispatcher through DocumentFile.fromSingleUri.
 */
package proton.android.authenticator.business.shared.infrastructure.files

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext
import proton.android.authenticator.business.shared.domain.infrastructure.files.FileDeleter
import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers

class FileDeleterImpl @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val appDispatchers: AppDispatchers
) : FileDeleter {

    override suspend fun delete(path: String): Boolean = withContext(appDispatchers.io) {
        // A URI that yields no DocumentFile counts as nothing deleted and returns false, and so
        // does a delete that fails.
        DocumentFile.fromSingleUri(context, Uri.parse(path))?.delete() ?: false
    }

}
