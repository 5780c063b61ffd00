package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value as the inner converter writes it.
 */
open class FfiConverterOptional<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else inner.read(buf)

    override fun allocationSize(value: T?): ULong = 1UL + (value?.let { inner.allocationSize(it) } ?: 0UL)

    override fun write(value: T?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            inner.write(value, buf)
        }
    }
}

object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)
object FfiConverterOptionalUInt : FfiConverterOptional<UInt>(FfiConverterUInt)
object FfiConverterOptionalLong : FfiConverterOptional<Long>(FfiConverterLong)
