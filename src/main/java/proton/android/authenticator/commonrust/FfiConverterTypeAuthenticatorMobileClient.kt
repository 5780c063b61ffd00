/*
 * Converts AuthenticatorMobileClient objects to and from a Long handle. lift wraps a handle in a
 * new client, lower returns uniffiCloneHandle's result, and read and write move that handle
 * through a buffer as eight bytes.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

public object FfiConverterTypeAuthenticatorMobileClient: FfiConverter<AuthenticatorMobileClient, Long> {
    override fun lift(value: Long): AuthenticatorMobileClient = AuthenticatorMobileClient(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): AuthenticatorMobileClient = lift(buf.getLong())

    override fun lower(value: AuthenticatorMobileClient): Long = value.uniffiCloneHandle()

    override fun allocationSize(value: AuthenticatorMobileClient) = 8UL

    override fun write(value: AuthenticatorMobileClient, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
