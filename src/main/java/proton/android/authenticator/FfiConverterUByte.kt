/*
 * Converts unsigned bytes to and from signed bytes by reinterpreting the bits: a raw -1 lifts to
 * 255, and 255 lowers back to -1.
 */
package proton.android.authenticator

import java.nio.ByteBuffer

object FfiConverterUByte: FfiConverter<UByte, Byte> {
    override fun lift(value: Byte): UByte {
        return value.toUByte()
    }

    override fun read(buf: ByteBuffer): UByte {
        return lift(buf.get())
    }

    override fun lower(value: UByte): Byte {
        return value.toByte()
    }

    override fun allocationSize(value: UByte) = 1UL

    override fun write(value: UByte, buf: ByteBuffer) {
        buf.put(value.toByte())
    }
}
