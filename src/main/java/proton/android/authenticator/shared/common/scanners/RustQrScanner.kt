/*
 * Decodes QR codes by passing raw image bytes to the native scanner interface. When given a
 * content URI, it loads the bytes from it first.
 */
package proton.android.authenticator.shared.common.scanners

import android.content.ContentResolver
import android.net.Uri
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import proton.android.authenticator.commonrust.QrCodeScannerInterface
import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers
import proton.android.authenticator.shared.common.domain.scanners.QrScanner

class RustQrScanner @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val contentResolver: ContentResolver,
    private val qrCodeScanner: QrCodeScannerInterface
) : QrScanner {

    override suspend fun scan(uri: Uri): String? = withContext(appDispatchers.io) {
        // The whole image is read into memory on the IO dispatcher. A null stream becomes an
        // IOException, so a null result comes only from the scanner itself.
        val image = contentResolver.openInputStream(uri)?.use { stream -> stream.readBytes() }
            ?: throw IOException("Cannot open image: $uri")
        qrCodeScanner.scanQrCode(image)
    }

    /**
     * Bytes already in memory need no IO, so decoding runs on the default dispatcher.
     */
    override suspend fun scan(image: ByteArray): String? = withContext(appDispatchers.default) { qrCodeScanner.scanQrCode(image) }

}
