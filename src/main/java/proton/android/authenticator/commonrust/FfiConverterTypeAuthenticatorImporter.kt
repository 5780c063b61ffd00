/*
 * Converts AuthenticatorImporter objects to and from a Long handle. lift wraps the handle in a new
 * object, lower takes it from uniffiCloneHandle, and read and write move it through a buffer as
 * eight bytes.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

public object FfiConverterTypeAuthenticatorImporter: FfiConverter<AuthenticatorImporter, Long> {
    override fun lift(value: Long): AuthenticatorImporter = AuthenticatorImporter(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): AuthenticatorImporter = lift(buf.getLong())

    override fun lower(value: AuthenticatorImporter): Long = value.uniffiCloneHandle()

    override fun allocationSize(value: AuthenticatorImporter) = 8UL

    override fun write(value: AuthenticatorImporter, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
