package proton.android.authenticator.commonrust

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * As an argument or return a String crosses as raw UTF-8 with no length prefix. Inside a buffer it
 * is an Int byte length followed by the UTF-8 bytes.
 */
object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val bytes = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(bytes)
            return bytes.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(bytes.size.toULong())
        rbuf.data!!.getByteBuffer(0, bytes.size.toLong()).order(ByteOrder.BIG_ENDIAN).put(bytes)
        rbuf.len = bytes.size.toLong()
        return rbuf
    }

    // The UTF-8 length is at most three bytes per UTF-16 unit.
    override fun allocationSize(value: String): ULong = 4UL + value.length.toULong() * 3UL

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}
