/*
 * Lets a TOTP run be cancelled from either side. MobileTotpGenerationHandleImpl wraps a native
 * handle and forwards cancel with a cloned handle. The vtable lets native code call cancel on a
 * Kotlin implementation kept in a handle map, and its free and clone slots remove or duplicate map
 * entries.
 */
package proton.android.authenticator.commonrust

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * Stops a started TOTP generator.
 */
interface MobileTotpGenerationHandle {
    fun cancel()

    companion object
}

class MobileTotpGenerationHandleImpl(withHandle: UniffiWithHandle, handle: Long) : UniffiHandleObject(
    handle,
    UniffiLib::uniffi_proton_authenticator_common_mobile_fn_clone_mobiletotpgenerationhandle,
    UniffiLib::uniffi_proton_authenticator_common_mobile_fn_free_mobiletotpgenerationhandle,
), MobileTotpGenerationHandle {
    /**
     * callWithHandle keeps the native object alive during the call. It throws
     * IllegalStateException once the wrapper has been destroyed.
     */
    override fun cancel() = callWithHandle { h ->
        uniffiRustCall { UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_mobiletotpgenerationhandle_cancel(h, it) }
    }
}

/**
 * The out pointer goes unused because cancel returns nothing.
 */
internal fun interface UniffiCallbackInterfaceMobileTotpGenerationHandleMethod0 : com.sun.jna.Callback {
    fun callback(uniffiHandle: Long, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

@Structure.FieldOrder("uniffiFree", "uniffiClone", "cancel")
internal open class UniffiVTableCallbackInterfaceMobileTotpGenerationHandle(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var cancel: UniffiCallbackInterfaceMobileTotpGenerationHandleMethod0? = null,
) : Structure()

/**
 * Uses the converter's handle map, so the handles native code passes to these slots are the ones
 * that map issued.
 */
internal object uniffiCallbackInterfaceMobileTotpGenerationHandle {
    private val handleMap = FfiConverterTypeMobileTotpGenerationHandle.handleMap

    /**
     * An exception from cancel is written into the status instead of unwinding into native code.
     */
    private val vtable = UniffiVTableCallbackInterfaceMobileTotpGenerationHandle(
        { handleMap.remove(it) },
        { handleMap.clone(it) },
        { handle, _, status -> uniffiTraitInterfaceCall(status, { handleMap.get(handle).cancel() }, {}) },
    )

    fun register(lib: UniffiLib) {
        lib.uniffi_proton_authenticator_common_mobile_fn_init_callback_vtable_mobiletotpgenerationhandle(vtable)
    }
}
