package proton.android.authenticator

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder
import proton.android.authenticator.commonrust.RustBuffer as CommonRustBuffer

/**
 * The buffer this package's records cross in; the same layout as the commonrust one, and allocated
 * and freed by the same native allocator.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.order(ByteOrder.BIG_ENDIAN)

    companion object {
        internal fun alloc(size: ULong): ByValue = CommonRustBuffer.alloc(size).let { other ->
            ByValue().also {
                it.capacity = other.capacity
                it.len = other.len
                it.data = other.data
            }
        }

        internal fun free(buf: ByValue) = CommonRustBuffer.free(CommonRustBuffer.create(buf.capacity, buf.len, buf.data))
    }
}
