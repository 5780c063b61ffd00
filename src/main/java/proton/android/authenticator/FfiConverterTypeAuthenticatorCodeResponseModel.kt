/*
 * Encodes an AuthenticatorCodeResponseModel as three fields in fixed order: the current code, the
 * next code, then the whole entry. read, allocationSize and write must keep this same order,
 * because fields are read back purely by position. Lifting and lowering come from
 * FfiConverterRustBuffer.
 */
package proton.android.authenticator

import java.nio.ByteBuffer

object FfiConverterTypeAuthenticatorCodeResponseModel : FfiConverterRustBuffer<AuthenticatorCodeResponseModel> {
    override fun read(buf: ByteBuffer) = AuthenticatorCodeResponseModel(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterTypeAuthenticatorEntryModel.read(buf),
    )

    override fun allocationSize(value: AuthenticatorCodeResponseModel) = (
            FfiConverterString.allocationSize(value.currentCode) +
            FfiConverterString.allocationSize(value.nextCode) +
            FfiConverterTypeAuthenticatorEntryModel.allocationSize(value.entry)
    )

    override fun write(value: AuthenticatorCodeResponseModel, buf: ByteBuffer) {
        FfiConverterString.write(value.currentCode, buf)
        FfiConverterString.write(value.nextCode, buf)
        FfiConverterTypeAuthenticatorEntryModel.write(value.entry, buf)
    }
}
