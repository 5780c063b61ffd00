/*
 * Scans a PNG resource, loaded relative to this class's package, and expects its otpauth text. It
 * then expects null, not an exception, for bytes that are not an image.
 */
package proton.android.authenticator.commonrust

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class QrCodeScannerTest {
    @Test
    fun readsTheQrCodeOfAPng() {
        val png = javaClass.getResourceAsStream("qr-otpauth.png")!!.readBytes()
        val scanner = QrCodeScanner()
        assertEquals("otpauth://totp/Example:alice@example.com?secret=JBFHX9CSUMMI2IFV&issuer=Example", scanner.scanQrCode(png))
        assertNull(scanner.scanQrCode(byteArrayOf(1, 2, 3)))
    }
}
