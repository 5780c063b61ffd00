package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

public object FfiConverterTypeMobileCurrentTimeProvider: FfiConverter<MobileCurrentTimeProvider, Long> {
    internal val handleMap = UniffiHandleMap<MobileCurrentTimeProvider>()

    override fun lower(value: MobileCurrentTimeProvider): Long {
        if (value is MobileCurrentTimeProviderImpl) {
            // Make sure to hit the fast path and bypass the handle map.
            return value.uniffiCloneHandle()
        }
        // A Kotlin implementation stays in handleMap until its handle comes back through lift,
        // which removes it.
        return handleMap.insert(value)
    }

    override fun lift(value: Long): MobileCurrentTimeProvider {
        // Handles with the low bit clear wrap a Rust object; others are Kotlin objects in the handle map.
        return if ((value and 1.toLong()) == 0.toLong()) {
           MobileCurrentTimeProviderImpl(UniffiWithHandle, value)
        } else {
           handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): MobileCurrentTimeProvider {
        return lift(buf.getLong())
    }

    /**
     * Either kind of handle is one Long, so always 8 bytes.
     */
    override fun allocationSize(value: MobileCurrentTimeProvider) = 8UL

    override fun write(value: MobileCurrentTimeProvider, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
