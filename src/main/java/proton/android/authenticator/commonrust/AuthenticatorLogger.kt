/*
 * Links log lines between native code and Kotlin in both directions. AuthenticatorLoggerImpl
 * forwards log calls to a native logger by handle; for a Kotlin logger, register hands native code
 * a table of callbacks that find the Kotlin object in a handle map and call its log.
 */
package proton.android.authenticator.commonrust

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * Receives the library's log lines; register one with registerAuthenticatorLogger.
 */
interface AuthenticatorLogger {
    fun log(level: String, msg: String)

    companion object
}

class AuthenticatorLoggerImpl(withHandle: UniffiWithHandle, handle: Long) : UniffiHandleObject(
    handle,
    UniffiLib::uniffi_proton_authenticator_common_mobile_fn_clone_authenticatorlogger,
    UniffiLib::uniffi_proton_authenticator_common_mobile_fn_free_authenticatorlogger,
), AuthenticatorLogger {
    override fun log(level: String, msg: String) = callWithHandle { h ->
        uniffiRustCall { UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorlogger_log(h, FfiConverterString.lower(level), FfiConverterString.lower(msg), it) }
    }
}

// The table native code calls a Kotlin logger through: free, clone, then the methods.
@Structure.FieldOrder("uniffiFree", "uniffiClone", "log")
internal open class UniffiVTableCallbackInterfaceAuthenticatorLogger(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var log: UniffiCallbackInterfaceAuthenticatorLoggerMethod0? = null,
) : Structure()

/**
 * Each log callback ignores its Pointer argument and runs the Kotlin call inside
 * uniffiTraitInterfaceCall with the status it was given.
 */
internal object uniffiCallbackInterfaceAuthenticatorLogger {
    /**
     * Shared with FfiConverterTypeAuthenticatorLogger, so these callbacks look up, clone and
     * remove handles in the same map.
     */
    private val handleMap = FfiConverterTypeAuthenticatorLogger.handleMap

    // Kept here so the callbacks stay reachable while native code holds the table.
    private val vtable = UniffiVTableCallbackInterfaceAuthenticatorLogger(
        { handleMap.remove(it) },
        { handleMap.clone(it) },
        { handle, level, msg, _: Pointer, status ->
            uniffiTraitInterfaceCall(status, { handleMap.get(handle).log(FfiConverterString.lift(level), FfiConverterString.lift(msg)) }, {})
        },
    )

    /**
     * Passes the callback table to the native library's init function.
     */
    fun register(lib: UniffiLib) {
        lib.uniffi_proton_authenticator_common_mobile_fn_init_callback_vtable_authenticatorlogger(vtable)
    }
}
