/*
 * Converts AuthenticatorEntrySorter objects to and from a Long handle. lift wraps a handle in a
 * new object, lower returns the result of uniffiCloneHandle, and read and write move that handle
 * through a buffer.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

public object FfiConverterTypeAuthenticatorEntrySorter: FfiConverter<AuthenticatorEntrySorter, Long> {
    override fun lift(value: Long): AuthenticatorEntrySorter = AuthenticatorEntrySorter(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): AuthenticatorEntrySorter = lift(buf.getLong())

    override fun lower(value: AuthenticatorEntrySorter): Long = value.uniffiCloneHandle()

    /**
     * Always eight bytes, the size of the single Long that write puts.
     */
    override fun allocationSize(value: AuthenticatorEntrySorter) = 8UL

    override fun write(value: AuthenticatorEntrySorter, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
