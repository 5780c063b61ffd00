/*
 * Top-level native functions. Each lowers its arguments, makes the call with a fresh status and
 * throws InternalException if the status reports any failure.
 */
package proton.android.authenticator.commonrust

/**
 * Sends the library's log lines, and those given to emitLog, to this logger.
 */
fun registerAuthenticatorLogger(logger: AuthenticatorLogger) = uniffiRustCall {
    UniffiLib.uniffi_proton_authenticator_common_mobile_fn_func_register_authenticator_logger(FfiConverterTypeAuthenticatorLogger.lower(logger), it)
}

fun emitLog(level: String, message: String) = uniffiRustCall {
    UniffiLib.uniffi_proton_authenticator_common_mobile_fn_func_emit_log(FfiConverterString.lower(level), FfiConverterString.lower(message), it)
}

/**
 * The version arrives as raw UTF-8 in a buffer, which lift frees after copying the bytes out.
 */
fun libraryVersion(): String = FfiConverterString.lift(uniffiRustCall {
    UniffiLib.uniffi_proton_authenticator_common_mobile_fn_func_library_version(it)
})
