/*
 * Moves Algorithm across the Rust buffer boundary as a 4-byte int. read and write must stay mirror
 * images, and reordering the enum's entries changes the wire values. A value outside the enum's
 * range fails as a RuntimeException.
 */
package proton.android.pass.totp

import java.nio.ByteBuffer
import proton.android.authenticator.commonrust.FfiConverterRustBuffer

object FfiConverterTypeAlgorithm : FfiConverterRustBuffer<Algorithm> {
    // The wire value is the ordinal plus one.
    override fun read(buf: ByteBuffer) = try {
        Algorithm.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Algorithm) = 4UL

    override fun write(value: Algorithm, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
