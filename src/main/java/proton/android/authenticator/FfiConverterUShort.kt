/*
 * Converts unsigned shorts to and from signed shorts by reinterpreting the bits, so a raw -1 lifts
 * to 65535; each value takes exactly 2 buffer bytes.
 */
package proton.android.authenticator

import java.nio.ByteBuffer

object FfiConverterUShort: FfiConverter<UShort, Short> {
    override fun lift(value: Short): UShort {
        return value.toUShort()
    }

    override fun read(buf: ByteBuffer): UShort {
        return lift(buf.getShort())
    }

    override fun lower(value: UShort): Short {
        return value.toShort()
    }

    override fun allocationSize(value: UShort) = 2UL

    override fun write(value: UShort, buf: ByteBuffer) {
        buf.putShort(value.toShort())
    }
}
