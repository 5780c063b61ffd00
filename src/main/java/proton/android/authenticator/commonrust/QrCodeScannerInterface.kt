package proton.android.authenticator.commonrust

/**
 * Finds a QR code in an image file's bytes (PNG or JPEG) and returns its text, or null.
 */
interface QrCodeScannerInterface {
    fun scanQrCode(image: ByteArray): String?

    companion object
}
