/*
 * Moves records to and from a RustBuffer. lift reads one value from the buffer, fails if any bytes
 * are left over, and frees the buffer even when reading throws. lower allocates allocationSize
 * bytes, writes the value big-endian, and records the bytes actually used as the length.
 */
package proton.android.authenticator

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * For this package's records, which cross as a whole buffer that the receiver frees.
 */
interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): KotlinType {
        val buf = value.asByteBuffer()!!
        try {
            return read(buf).also {
                if (buf.hasRemaining()) throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun lower(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        val buf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).order(ByteOrder.BIG_ENDIAN)
        write(value, buf)
        rbuf.len = buf.position().toLong()
        return rbuf
    }
}
