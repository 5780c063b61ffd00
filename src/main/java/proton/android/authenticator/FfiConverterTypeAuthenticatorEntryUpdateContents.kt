/*
 * Serializes the full contents used when updating an entry: name, secret, issuer, period, digits,
 * algorithm, optional note and finally the entry type. Every field except note is required, and
 * the entry type is written last as the 4-byte value produced by the entry type converter. read,
 * write and allocationSize walk the fields in the same order, and read relies on the constructor
 * taking them by position in that order.
 */
package proton.android.authenticator

import java.nio.ByteBuffer

import proton.android.pass.totp.FfiConverterTypeAlgorithm

object FfiConverterTypeAuthenticatorEntryUpdateContents: FfiConverterRustBuffer<AuthenticatorEntryUpdateContents> {
    override fun read(buf: ByteBuffer): AuthenticatorEntryUpdateContents {
        return AuthenticatorEntryUpdateContents(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUShort.read(buf),
            FfiConverterUByte.read(buf),
            FfiConverterTypeAlgorithm.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeAuthenticatorEntryType.read(buf),
        )
    }

    override fun allocationSize(value: AuthenticatorEntryUpdateContents) = (
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterString.allocationSize(value.`secret`) +
            FfiConverterString.allocationSize(value.`issuer`) +
            FfiConverterUShort.allocationSize(value.`period`) +
            FfiConverterUByte.allocationSize(value.`digits`) +
            FfiConverterTypeAlgorithm.allocationSize(value.`algorithm`) +
            FfiConverterOptionalString.allocationSize(value.`note`) +
            FfiConverterTypeAuthenticatorEntryType.allocationSize(value.`entryType`)
    )

    override fun write(value: AuthenticatorEntryUpdateContents, buf: ByteBuffer) {
        FfiConverterString.write(value.`name`, buf)
        FfiConverterString.write(value.`secret`, buf)
        FfiConverterString.write(value.`issuer`, buf)
        FfiConverterUShort.write(value.`period`, buf)
        FfiConverterUByte.write(value.`digits`, buf)
        FfiConverterTypeAlgorithm.write(value.`algorithm`, buf)
        FfiConverterOptionalString.write(value.`note`, buf)
        // This is written last because read decodes the type after the note and expects it at the
        // end of the record.
        FfiConverterTypeAuthenticatorEntryType.write(value.`entryType`, buf)
    }
}
