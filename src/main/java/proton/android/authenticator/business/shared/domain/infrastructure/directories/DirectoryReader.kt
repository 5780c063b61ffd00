/*
 * Lists the documents found at a directory URI as DocumentFile objects.
 */
package proton.android.authenticator.business.shared.domain.infrastructure.directories

import android.net.Uri
import androidx.documentfile.provider.DocumentFile

interface DirectoryReader {

    suspend fun read(uri: Uri): List<DocumentFile>

}
