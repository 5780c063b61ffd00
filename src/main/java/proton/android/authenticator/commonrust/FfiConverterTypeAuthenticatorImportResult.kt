/*
 * Serializes an import result as just its entry list. On the wire it is therefore exactly a
 * sequence of AuthenticatorEntryModel: a count, then each entry.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

object FfiConverterTypeAuthenticatorImportResult : FfiConverterRustBuffer<AuthenticatorImportResult> {
    override fun read(buf: ByteBuffer) = AuthenticatorImportResult(FfiConverterSequenceTypeAuthenticatorEntryModel.read(buf))

    override fun allocationSize(value: AuthenticatorImportResult) = FfiConverterSequenceTypeAuthenticatorEntryModel.allocationSize(value.entries)

    override fun write(value: AuthenticatorImportResult, buf: ByteBuffer) {
        FfiConverterSequenceTypeAuthenticatorEntryModel.write(value.entries, buf)
    }
}
