/*
 * Passes MobileTotpBenchmark objects across the boundary as one Long handle. lower sends a handle
 * from uniffiCloneHandle, and lift wraps a received handle in a new instance.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

public object FfiConverterTypeMobileTotpBenchmark: FfiConverter<MobileTotpBenchmark, Long> {

    override fun lower(value: MobileTotpBenchmark): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): MobileTotpBenchmark {
        return MobileTotpBenchmark(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): MobileTotpBenchmark {
        return lift(buf.getLong())
    }

    /**
     * The handle is a single Long, so eight bytes.
     */
    override fun allocationSize(value: MobileTotpBenchmark) = 8UL

    override fun write(value: MobileTotpBenchmark, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
