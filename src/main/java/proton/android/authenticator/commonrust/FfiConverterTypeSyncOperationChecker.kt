/*
 * Passes SyncOperationChecker objects across the native boundary as Long handles, either directly
 * or as 8 bytes in a buffer.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

public object FfiConverterTypeSyncOperationChecker : FfiConverter<SyncOperationChecker, Long> {
    override fun lift(value: Long): SyncOperationChecker {
        return SyncOperationChecker(UniffiWithHandle, value)
    }

    /**
     * Hands out the value returned by uniffiCloneHandle rather than the object's stored handle.
     */
    override fun lower(value: SyncOperationChecker): Long {
        return value.uniffiCloneHandle()
    }

    override fun read(buf: ByteBuffer): SyncOperationChecker {
        return lift(buf.getLong())
    }

    /**
     * Matches the single getLong and putLong used by read and write.
     */
    override fun allocationSize(value: SyncOperationChecker) = 8UL

    override fun write(value: SyncOperationChecker, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
