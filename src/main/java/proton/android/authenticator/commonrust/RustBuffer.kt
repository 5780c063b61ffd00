/*
 * Mirrors a native buffer struct through JNA so that byte data can pass to and from Rust code.
 * Allocation and freeing go through UniffiLib calls, and each call is followed by a status check
 * that throws on failure. create only fills the three fields of an existing pointer and allocates
 * nothing. asByteBuffer exposes the contents for reading.
 */
package proton.android.authenticator.commonrust

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * JNA lays out the fields in this order, so the order must match the native struct.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField @Suppress("KDocUnresolvedReference") var data: Pointer? = null

    class ByValue: RustBuffer(), Structure.ByValue
    class ByReference: RustBuffer(), Structure.ByReference

    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    companion object {
        internal fun alloc(size: ULong = 0UL): RustBuffer.ByValue {
            val status = UniffiRustCallStatus()
            // Note: need to convert the size to a `Long` value to make this work with JVM.
            val buffer = UniffiLib.ffi_proton_authenticator_common_mobile_rustbuffer_alloc(size.toLong(), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            // A null data pointer is rejected even after the status check passes, so callers never
            // get a buffer with nothing behind it.
            if(buffer.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
            return buffer
        }

        internal fun create(capacity: Long, len: Long, data: Pointer?): RustBuffer.ByValue =
            RustBuffer.ByValue().also {
                it.`capacity` = capacity
                it.`len` = len
                it.`data` = data
            }

        internal fun free(buf: RustBuffer.ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.ffi_proton_authenticator_common_mobile_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * Views len bytes starting at data, in big-endian order, and returns null when data is null.
     */
    @Suppress("TooGenericExceptionThrown")
    fun asByteBuffer(): ByteBuffer? =
        this.data?.getByteBuffer(0, this.len)?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
}
