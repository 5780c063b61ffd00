package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

public object FfiConverterTypeMobileTotpGeneratorCallback: FfiConverter<MobileTotpGeneratorCallback, Long> {
    internal val handleMap = UniffiHandleMap<MobileTotpGeneratorCallback>()

    override fun lower(value: MobileTotpGeneratorCallback): Long {
        if (value is MobileTotpGeneratorCallbackImpl) {
            // Make sure to hit the fast path and bypass the handle map.
            return value.uniffiCloneHandle()
        }
        // Kotlin callbacks are kept in handleMap under the returned handle until lift removes
        // them.
        return handleMap.insert(value)
    }

    override fun lift(value: Long): MobileTotpGeneratorCallback {
        // Handles with the low bit clear wrap a Rust object; others are Kotlin objects in the handle map.
        return if ((value and 1.toLong()) == 0.toLong()) {
           MobileTotpGeneratorCallbackImpl(UniffiWithHandle, value)
        } else {
           handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): MobileTotpGeneratorCallback {
        return lift(buf.getLong())
    }

    /**
     * Whichever path made the handle, it is written as one 8-byte Long.
     */
    override fun allocationSize(value: MobileTotpGeneratorCallback) = 8UL

    override fun write(value: MobileTotpGeneratorCallback, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
