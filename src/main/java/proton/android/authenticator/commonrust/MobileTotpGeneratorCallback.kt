/*
 * Carries generated codes between native code and a Kotlin receiver. Native code calls onCodes
 * through the registered vtable: the handle selects the Kotlin callback in the shared map, and the
 * codes buffer is lifted into a list and freed as it is read. MobileTotpGeneratorCallbackImpl goes
 * the other way: it lowers a list into one buffer and passes it, with a cloned handle, to a native
 * callback object.
 */
package proton.android.authenticator.commonrust

import com.sun.jna.Pointer
import com.sun.jna.Structure
import proton.android.authenticator.AuthenticatorCodeResponseModel

/**
 * Receives the codes a started TOTP generator produces. It is called on the generator's thread.
 */
interface MobileTotpGeneratorCallback {
    fun onCodes(codes: List<AuthenticatorCodeResponseModel>)

    companion object
}

class MobileTotpGeneratorCallbackImpl(withHandle: UniffiWithHandle, handle: Long) : UniffiHandleObject(
    handle,
    UniffiLib::uniffi_proton_authenticator_common_mobile_fn_clone_mobiletotpgeneratorcallback,
    UniffiLib::uniffi_proton_authenticator_common_mobile_fn_free_mobiletotpgeneratorcallback,
), MobileTotpGeneratorCallback {
    /**
     * The lowered buffer is handed to the native call, which takes it over. An empty list still
     * sends a four-byte zero count.
     */
    override fun onCodes(codes: List<AuthenticatorCodeResponseModel>) = callWithHandle { h ->
        uniffiRustCall { UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_mobiletotpgeneratorcallback_on_codes(h, FfiConverterSequenceTypeAuthenticatorCodeResponseModel.lower(codes), it) }
    }
}

internal fun interface UniffiCallbackInterfaceMobileTotpGeneratorCallbackMethod0 : com.sun.jna.Callback {
    fun callback(uniffiHandle: Long, codes: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

/**
 * Slot order must match the native vtable layout: free, clone, then the method.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onCodes")
internal open class UniffiVTableCallbackInterfaceMobileTotpGeneratorCallback(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onCodes: UniffiCallbackInterfaceMobileTotpGeneratorCallbackMethod0? = null,
) : Structure()

internal object uniffiCallbackInterfaceMobileTotpGeneratorCallback {
    private val handleMap = FfiConverterTypeMobileTotpGeneratorCallback.handleMap

    /**
     * If lifting fails or onCodes throws, the status gets code 2 and the exception text. Lift
     * frees the codes buffer in both cases.
     */
    private val vtable = UniffiVTableCallbackInterfaceMobileTotpGeneratorCallback(
        { handleMap.remove(it) },
        { handleMap.clone(it) },
        { handle, codes, _, status ->
            uniffiTraitInterfaceCall(status, { handleMap.get(handle).onCodes(FfiConverterSequenceTypeAuthenticatorCodeResponseModel.lift(codes)) }, {})
        },
    )

    fun register(lib: UniffiLib) {
        lib.uniffi_proton_authenticator_common_mobile_fn_init_callback_vtable_mobiletotpgeneratorcallback(vtable)
    }
}
