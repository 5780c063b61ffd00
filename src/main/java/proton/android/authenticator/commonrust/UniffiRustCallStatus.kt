package proton.android.authenticator.commonrust

import com.sun.jna.Structure

/**
 * The status every native call fills in: code 0 is success, 1 an expected error serialized in
 * error_buf, 2 an unexpected error whose error_buf holds the message as raw UTF-8.
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue : UniffiRustCallStatus(), Structure.ByValue

    fun isSuccess() = code == UNIFFI_CALL_SUCCESS
    fun isError() = code == UNIFFI_CALL_ERROR
    fun isPanic() = code == UNIFFI_CALL_UNEXPECTED_ERROR

    companion object {
        const val UNIFFI_CALL_SUCCESS: Byte = 0
        const val UNIFFI_CALL_ERROR: Byte = 1
        const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2
    }
}
