/*
 * Tests the graph's fileReader against a content URI served by a local document provider, with the
 * bytes supplied through Robolectric's content resolver shadow. pick registers both the provider
 * and the stream before each read. The two tests bracket the size limit, showing that a file of
 * exactly the limit is accepted and one byte more is refused.
 */
package proton.android.authenticator.business.shared.infrastructure.files

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.DocumentsContract.Document
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import proton.android.authenticator.app.AuthenticatorApplication
import proton.android.authenticator.business.shared.domain.errors.FileTooLargeException

@RunWith(RobolectricTestRunner::class)
class FileReaderImplTest {

    private val application = ApplicationProvider.getApplicationContext<AuthenticatorApplication>()

    private val uri = Uri.parse("content://$AUTHORITY/document/image")

    // A picked document whose stream, like many content streams, cannot tell its size in advance.
    private fun pick(size: Int) {
        // The provider answers the document metadata queries for the URI, while
        // registerInputStream supplies the bytes returned when the URI is opened.
        Robolectric.setupContentProvider(DocumentProvider::class.java, AUTHORITY)
        shadowOf(application.contentResolver).registerInputStream(
            uri,
            object : ByteArrayInputStream(ByteArray(size) { it.toByte() }) {
                // Reporting zero means the limit cannot be checked from available(), so the reader
                // has to count bytes as it reads.
                override fun available(): Int = 0
            }
        )
    }

    @Test
    fun readsAFileWithinTheLimit() = runBlocking {
        pick(3000)

        assertArrayEquals(ByteArray(3000) { it.toByte() }, application.graph.fileReader.readBinary(uri.toString(), 3000))
    }

    @Test
    fun refusesAFileOverTheLimit() {
        pick(3001)

        assertThrows(FileTooLargeException::class.java) {
            // runBlocking inside the lambda lets the suspend call's exception reach assertThrows
            // directly.
            runBlocking { application.graph.fileReader.readBinary(uri.toString(), 3000) }
        }
    }

    /**
     * Reports a single PNG document for any query and answers writes with null or zero rows.
     */
    class DocumentProvider : ContentProvider() {

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE)).apply { addRow(arrayOf("image", "image/png")) }

        override fun getType(uri: Uri) = "image/png"

        override fun insert(uri: Uri, values: ContentValues?) = null

        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    }

    private companion object {

        private const val AUTHORITY = "test.documents"

    }

}
