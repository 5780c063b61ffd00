/*
 * Declares JNA structures that each carry one primitive result together with its call status, for
 * float, double, and 16-, 32- and 64-bit integer results. Each holds the return value first and
 * the status second, in that declared order. Defaults are zero and a fresh success status. The
 * nested UniffiByValue variants let each structure be passed by value instead of by pointer.
 */
package proton.android.authenticator.commonrust

import com.sun.jna.Structure

// The results the UniffiForeignFutureComplete* callbacks carry; no API function here is async.

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultF32(
    @JvmField var returnValue: Float = 0.0f,
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * Structure.ByValue makes JNA copy the fields into the call instead of passing a pointer to
     * them.
     */
    class UniffiByValue : UniffiForeignFutureResultF32(), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultF64(
    @JvmField var returnValue: Double = 0.0,
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue : UniffiForeignFutureResultF64(), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultI16(
    @JvmField var returnValue: Short = 0,
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue : UniffiForeignFutureResultI16(), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultI32(
    @JvmField var returnValue: Int = 0,
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue : UniffiForeignFutureResultI32(), Structure.ByValue
}

/**
 * Long maps to a native 64-bit integer in JNA, so this slot holds a full 64-bit result.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultI64(
    @JvmField var returnValue: Long = 0,
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue : UniffiForeignFutureResultI64(), Structure.ByValue
}
