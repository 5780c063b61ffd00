package proton.android.authenticator.shared.common.scanners

import android.content.ContentResolver
import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.withContext
import proton.android.authenticator.commonrust.QrCodeScannerInterface
import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers

/**
 * Reads the text of a QR code in an image (PNG or JPEG bytes, or a file behind a content URI); null when none is found.
 */
class RustQrScanner @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val contentResolver: ContentResolver,
    private val qrCodeScanner: QrCodeScannerInterface
) {

    suspend fun scan(image: ByteArray): String? = withContext(appDispatchers.default) {
        qrCodeScanner.scanQrCode(image)
    }

    suspend fun scan(uri: Uri): String? = withContext(appDispatchers.io) {
        contentResolver.openInputStream(uri)?.use { it.readBytes() }
    }?.let { scan(it) }

}
