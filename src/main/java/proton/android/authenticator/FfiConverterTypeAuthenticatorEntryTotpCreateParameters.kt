/*
 * Serializes the TOTP entry creation parameters as a flat sequence: name, secret, issuer, then
 * optional period, digits, algorithm and note. read passes the decoded values to the constructor
 * by position, so the constructor's parameter order, the read order and the write order must all
 * agree.
 */
package proton.android.authenticator

import java.nio.ByteBuffer

object FfiConverterTypeAuthenticatorEntryTotpCreateParameters: FfiConverterRustBuffer<AuthenticatorEntryTotpCreateParameters> {
    override fun read(buf: ByteBuffer): AuthenticatorEntryTotpCreateParameters {
        return AuthenticatorEntryTotpCreateParameters(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalUShort.read(buf),
            FfiConverterOptionalUByte.read(buf),
            FfiConverterOptionalTypeAlgorithm.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The result is the sum of each field's size, as reported by the same converters that write
     * uses, so a buffer of this size holds the whole record.
     */
    override fun allocationSize(value: AuthenticatorEntryTotpCreateParameters) = (
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterString.allocationSize(value.`secret`) +
            FfiConverterString.allocationSize(value.`issuer`) +
            FfiConverterOptionalUShort.allocationSize(value.`period`) +
            FfiConverterOptionalUByte.allocationSize(value.`digits`) +
            FfiConverterOptionalTypeAlgorithm.allocationSize(value.`algorithm`) +
            FfiConverterOptionalString.allocationSize(value.`note`)
    )

    override fun write(value: AuthenticatorEntryTotpCreateParameters, buf: ByteBuffer) {
        FfiConverterString.write(value.`name`, buf)
        FfiConverterString.write(value.`secret`, buf)
        FfiConverterString.write(value.`issuer`, buf)
        FfiConverterOptionalUShort.write(value.`period`, buf)
        FfiConverterOptionalUByte.write(value.`digits`, buf)
        FfiConverterOptionalTypeAlgorithm.write(value.`algorithm`, buf)
        FfiConverterOptionalString.write(value.`note`, buf)
    }
}
