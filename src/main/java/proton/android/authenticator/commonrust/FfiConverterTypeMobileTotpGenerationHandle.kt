package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

public object FfiConverterTypeMobileTotpGenerationHandle: FfiConverter<MobileTotpGenerationHandle, Long> {
    internal val handleMap = UniffiHandleMap<MobileTotpGenerationHandle>()

    override fun lower(value: MobileTotpGenerationHandle): Long {
        if (value is MobileTotpGenerationHandleImpl) {
            // Make sure to hit the fast path and bypass the handle map.
            return value.uniffiCloneHandle()
        }
        // A Kotlin implementation is held in handleMap until the same handle is lifted back and
        // removed.
        return handleMap.insert(value)
    }

    override fun lift(value: Long): MobileTotpGenerationHandle {
        // Handles with the low bit clear wrap a Rust object; others are Kotlin objects in the handle map.
        return if ((value and 1.toLong()) == 0.toLong()) {
           MobileTotpGenerationHandleImpl(UniffiWithHandle, value)
        } else {
           handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): MobileTotpGenerationHandle {
        return lift(buf.getLong())
    }

    /**
     * Both Rust and Kotlin handles are a single Long of 8 bytes.
     */
    override fun allocationSize(value: MobileTotpGenerationHandle) = 8UL

    override fun write(value: MobileTotpGenerationHandle, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
