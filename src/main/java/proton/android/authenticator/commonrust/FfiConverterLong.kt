/*
 * Passes a Long across unchanged, since both sides use the same signed 64-bit value. Inside a
 * buffer it takes exactly eight bytes.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long): Long = value

    override fun read(buf: ByteBuffer): Long = lift(buf.getLong())

    override fun lower(value: Long): Long = value

    override fun allocationSize(value: Long) = 8UL

    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
