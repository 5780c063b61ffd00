/*
 * Maps LocalEntryState to a four-byte number inside buffers: SYNCED is 1, PENDING_SYNC is 2 and
 * PENDING_TO_DELETE is 3.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

object FfiConverterTypeLocalEntryState : FfiConverterRustBuffer<LocalEntryState> {
    // The wire value is the ordinal plus one.
    override fun read(buf: ByteBuffer) = try {
        // A wire value of 0, or of 4 and above, falls outside values() and is rethrown as a
        // RuntimeException.
        LocalEntryState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: LocalEntryState) = 4UL

    override fun write(value: LocalEntryState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
