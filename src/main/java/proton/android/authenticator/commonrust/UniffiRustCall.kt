package proton.android.authenticator.commonrust

/**
 * Turns the serialized error of a failed call into the exception the call declares.
 */
interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

/**
 * For calls that declare no error: an expected error there means the two sides disagree.
 */
object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

internal fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) return
    if (status.isError()) throw errorHandler.lift(status.error_buf)
    if (status.isPanic()) {
        // The message is raw UTF-8 with no length prefix, or the buffer is empty.
        if (status.error_buf.len > 0) throw InternalException(FfiConverterString.lift(status.error_buf))
        throw InternalException("Rust panic")
    }
    throw InternalException("Unknown rust call status: ${status.code}")
}

internal inline fun <U, E : Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    val result = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return result
}

internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)

/**
 * Runs a Kotlin callback called from native code. An exception is reported back as code 2 with its
 * text, because it must not unwind into the native caller.
 */
internal inline fun <T> uniffiTraitInterfaceCall(status: UniffiRustCallStatus, makeCall: () -> T, writeReturn: (T) -> Unit) {
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        status.code = UniffiRustCallStatus.UNIFFI_CALL_UNEXPECTED_ERROR
        status.error_buf = FfiConverterString.lower(e.toString())
    }
}
