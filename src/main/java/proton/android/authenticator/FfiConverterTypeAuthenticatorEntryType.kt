/*
 * Encodes the entry type as a 4-byte int holding its ordinal plus one.
 */
package proton.android.authenticator

import java.nio.ByteBuffer

object FfiConverterTypeAuthenticatorEntryType : FfiConverterRustBuffer<AuthenticatorEntryType> {
    override fun read(buf: ByteBuffer) = try {
        // Stored values are 1-based: 1 maps to the first constant, and 0 or any value past the
        // last constant throws below.
        AuthenticatorEntryType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AuthenticatorEntryType) = 4UL

    override fun write(value: AuthenticatorEntryType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
