/*
 * Converts AuthenticatorIssuerMapper objects to and from a Long handle. lift builds a new wrapper
 * around the handle, lower passes on uniffiCloneHandle's result, and read and write carry that
 * handle as one eight-byte Long.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

public object FfiConverterTypeAuthenticatorIssuerMapper: FfiConverter<AuthenticatorIssuerMapper, Long> {
    override fun lift(value: Long): AuthenticatorIssuerMapper = AuthenticatorIssuerMapper(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): AuthenticatorIssuerMapper = lift(buf.getLong())

    override fun lower(value: AuthenticatorIssuerMapper): Long = value.uniffiCloneHandle()

    override fun allocationSize(value: AuthenticatorIssuerMapper) = 8UL

    override fun write(value: AuthenticatorIssuerMapper, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
