/*
 * Serializes the Steam entry creation parameters to and from a byte buffer as name, secret and an
 * optional note, in that fixed order. read, write and allocationSize must list the fields in the
 * same sequence, because the buffer carries no field tags and a mismatch would shift every later
 * field.
 */
package proton.android.authenticator

import java.nio.ByteBuffer

object FfiConverterTypeAuthenticatorEntrySteamCreateParameters: FfiConverterRustBuffer<AuthenticatorEntrySteamCreateParameters> {
    override fun read(buf: ByteBuffer): AuthenticatorEntrySteamCreateParameters {
        return AuthenticatorEntrySteamCreateParameters(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: AuthenticatorEntrySteamCreateParameters) = (
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterString.allocationSize(value.`secret`) +
            FfiConverterOptionalString.allocationSize(value.`note`)
    )

    override fun write(value: AuthenticatorEntrySteamCreateParameters, buf: ByteBuffer) {
        FfiConverterString.write(value.`name`, buf)
        FfiConverterString.write(value.`secret`, buf)
        FfiConverterOptionalString.write(value.`note`, buf)
    }
}
