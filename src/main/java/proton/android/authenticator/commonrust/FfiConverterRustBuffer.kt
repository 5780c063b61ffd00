/*
 * Moves values that cross as one whole native buffer. lift reads the buffer with read and frees
 * it. lower sizes a new buffer with allocationSize, fills it with write and hands it over. A read
 * that leaves bytes unread is treated as a failure.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * For values that cross as a whole buffer. The buffer handed over becomes the receiver's to free.
 */
interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): KotlinType = liftBuffer(value, ::read)

    override fun lower(value: KotlinType): RustBuffer.ByValue = lowerBuffer(allocationSize(value)) { write(value, it) }
}

internal fun <T> liftBuffer(rbuf: RustBuffer.ByValue, read: (ByteBuffer) -> T): T {
    val buf = rbuf.asByteBuffer()!!
    try {
        val item = read(buf)
        // Leftover bytes mean the two sides disagree on the layout, so no value is returned.
        if (buf.hasRemaining()) throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
        return item
    } finally {
        // The buffer is freed on success and on failure alike, because a lifted buffer belongs to
        // this side.
        RustBuffer.free(rbuf)
    }
}

internal fun lowerBuffer(size: ULong, write: (ByteBuffer) -> Unit): RustBuffer.ByValue {
    val rbuf = RustBuffer.alloc(size)
    try {
        val buf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).order(ByteOrder.BIG_ENDIAN)
        write(buf)
        // len counts only the bytes written, which can be fewer than capacity. For example, a
        // string reserves three bytes per unit but may write fewer.
        rbuf.len = buf.position().toLong()
        return rbuf
    } catch (e: Throwable) {
        // The buffer never reached the callee, so it is freed here before rethrowing.
        RustBuffer.free(rbuf)
        throw e
    }
}
