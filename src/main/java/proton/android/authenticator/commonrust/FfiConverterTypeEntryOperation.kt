/*
 * Serializes EntryOperation values through a ByteBuffer by delegating each field to its own
 * converter, in the order remote id, revision, entry and operation type. allocationSize gives the
 * buffer size before write fills it, and read consumes the same sequence.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer
import proton.android.authenticator.FfiConverterTypeAuthenticatorEntryModel

public object FfiConverterTypeEntryOperation: FfiConverterRustBuffer<EntryOperation> {
    override fun read(buf: ByteBuffer): EntryOperation {
        // Constructor arguments are read by position, so this order must match write, or later
        // fields decode from the wrong bytes.
        return EntryOperation(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterTypeAuthenticatorEntryModel.read(buf),
            FfiConverterTypeOperationType.read(buf),
        )
    }

    override fun allocationSize(value: EntryOperation): ULong = (
            FfiConverterOptionalString.allocationSize(value.remoteId)
            + FfiConverterOptionalUInt.allocationSize(value.revision)
            + FfiConverterTypeAuthenticatorEntryModel.allocationSize(value.entry)
            + FfiConverterTypeOperationType.allocationSize(value.operation)
    )

    override fun write(value: EntryOperation, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.remoteId, buf)
        FfiConverterOptionalUInt.write(value.revision, buf)
        FfiConverterTypeAuthenticatorEntryModel.write(value.entry, buf)
        FfiConverterTypeOperationType.write(value.operation, buf)
    }
}
