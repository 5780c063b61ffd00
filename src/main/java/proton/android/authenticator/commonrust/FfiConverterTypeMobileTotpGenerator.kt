/*
 * Carries MobileTotpGenerator objects as a Long handle. There is no handle map, so each lift
 * builds a fresh wrapper around the given handle.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

public object FfiConverterTypeMobileTotpGenerator: FfiConverter<MobileTotpGenerator, Long> {

    override fun lower(value: MobileTotpGenerator): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): MobileTotpGenerator {
        return MobileTotpGenerator(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): MobileTotpGenerator {
        return lift(buf.getLong())
    }

    /**
     * A Long handle always takes eight bytes.
     */
    override fun allocationSize(value: MobileTotpGenerator) = 8UL

    override fun write(value: MobileTotpGenerator, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
