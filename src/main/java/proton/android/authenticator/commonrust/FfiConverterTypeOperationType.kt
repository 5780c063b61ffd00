/*
 * Maps OperationType to a four-byte number inside buffers: DELETE_LOCAL is 1,
 * DELETE_LOCAL_AND_REMOTE is 2, PUSH is 3 and UPSERT is 4.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

object FfiConverterTypeOperationType : FfiConverterRustBuffer<OperationType> {
    // The wire value is the ordinal plus one.
    override fun read(buf: ByteBuffer) = try {
        // Any wire value outside 1 to 4 goes past the array bounds and becomes a RuntimeException.
        OperationType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: OperationType) = 4UL

    override fun write(value: OperationType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
