/*
 * Serializes an entry's TOTP parameters: secret, optional issuer, then period as an unsigned
 * 16-bit value, digits as an unsigned byte, and the algorithm. Unlike the creation parameters,
 * period, digits and algorithm are required here, so read expects them to be present and write
 * always emits them.
 */
package proton.android.authenticator

import java.nio.ByteBuffer

import proton.android.pass.totp.FfiConverterTypeAlgorithm

object FfiConverterTypeAuthenticatorEntryTotpParameters: FfiConverterRustBuffer<AuthenticatorEntryTotpParameters> {
    override fun read(buf: ByteBuffer): AuthenticatorEntryTotpParameters {
        return AuthenticatorEntryTotpParameters(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterUShort.read(buf),
            FfiConverterUByte.read(buf),
            FfiConverterTypeAlgorithm.read(buf),
        )
    }

    /**
     * Period adds 2 bytes and digits adds 1 byte, as reported by their fixed-size converters.
     */
    override fun allocationSize(value: AuthenticatorEntryTotpParameters) = (
            FfiConverterString.allocationSize(value.`secret`) +
            FfiConverterOptionalString.allocationSize(value.`issuer`) +
            FfiConverterUShort.allocationSize(value.`period`) +
            FfiConverterUByte.allocationSize(value.`digits`) +
            FfiConverterTypeAlgorithm.allocationSize(value.`algorithm`)
    )

    override fun write(value: AuthenticatorEntryTotpParameters, buf: ByteBuffer) {
        FfiConverterString.write(value.`secret`, buf)
        FfiConverterOptionalString.write(value.`issuer`, buf)
        FfiConverterUShort.write(value.`period`, buf)
        FfiConverterUByte.write(value.`digits`, buf)
        FfiConverterTypeAlgorithm.write(value.`algorithm`, buf)
    }
}
