package proton.android.authenticator.shared.common.domain.scanners

import android.net.Uri

interface QrScanner {

    /**
     * The text of the QR code in the image at uri, or null when the image holds none.
     */
    suspend fun scan(uri: Uri): String?

    /**
     * The text of the QR code in the image (PNG or JPEG bytes, e.g. a camera frame), or null.
     */
    suspend fun scan(image: ByteArray): String?

}
