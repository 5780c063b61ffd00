/*
 * Turns an AuthenticatorEntryModel into bytes for native code and back by chaining one converter
 * per field, while allocationSize predicts how many bytes write will emit.
 */
package proton.android.authenticator

import java.nio.ByteBuffer
import proton.android.pass.totp.FfiConverterTypeAlgorithm

/**
 * Fields go id, name, issuer, secret, period, digits, algorithm, note, entryType; the native side
 * reads and writes the same order.
 */
object FfiConverterTypeAuthenticatorEntryModel : FfiConverterRustBuffer<AuthenticatorEntryModel> {
    /**
     * Kotlin evaluates constructor arguments left to right, so each read consumes its field's
     * bytes and moves the buffer position on for the next one; the argument order must match the
     * model's parameter order.
     */
    override fun read(buf: ByteBuffer) = AuthenticatorEntryModel(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterUShort.read(buf),
        FfiConverterUByte.read(buf),
        FfiConverterTypeAlgorithm.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterTypeAuthenticatorEntryType.read(buf),
    )

    /**
     * Sums each field's encoded size so a buffer can be sized before write runs; it must add the
     * same fields that write emits.
     */
    override fun allocationSize(value: AuthenticatorEntryModel) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.issuer) +
            FfiConverterString.allocationSize(value.secret) +
            FfiConverterUShort.allocationSize(value.period) +
            FfiConverterUByte.allocationSize(value.digits) +
            FfiConverterTypeAlgorithm.allocationSize(value.algorithm) +
            FfiConverterOptionalString.allocationSize(value.note) +
            FfiConverterTypeAuthenticatorEntryType.allocationSize(value.entryType)
    )

    /**
     * Adding a field means adding it at the same position in read, allocationSize and write.
     */
    override fun write(value: AuthenticatorEntryModel, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.issuer, buf)
        FfiConverterString.write(value.secret, buf)
        FfiConverterUShort.write(value.period, buf)
        FfiConverterUByte.write(value.digits, buf)
        FfiConverterTypeAlgorithm.write(value.algorithm, buf)
        FfiConverterOptionalString.write(value.note, buf)
        FfiConverterTypeAuthenticatorEntryType.write(value.entryType, buf)
    }
}
