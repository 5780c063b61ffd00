/*
 * Converts QrCodeScanner objects to and from a Long handle. read and write put that handle in a
 * buffer through lift and lower.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

public object FfiConverterTypeQrCodeScanner: FfiConverter<QrCodeScanner, Long> {

    override fun lower(value: QrCodeScanner): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): QrCodeScanner {
        return QrCodeScanner(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): QrCodeScanner {
        return lift(buf.getLong())
    }

    /**
     * The handle is one eight-byte Long.
     */
    override fun allocationSize(value: QrCodeScanner) = 8UL

    override fun write(value: QrCodeScanner, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
