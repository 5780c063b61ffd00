/*
 * Lets native code read the time from a Kotlin object. The object sits in a handle map, and the
 * registered vtable turns native calls on a handle into calls of now. The vtable's other two slots
 * release a handle or duplicate it on request.
 */
package proton.android.authenticator.commonrust

import com.sun.jna.Structure
import com.sun.jna.ptr.LongByReference

/**
 * The clock the TOTP generator reads: seconds since the epoch.
 */
interface MobileCurrentTimeProvider {
    fun now(): ULong

    companion object
}

internal fun interface UniffiCallbackInterfaceMobileCurrentTimeProviderMethod0 : com.sun.jna.Callback {
    fun callback(uniffiHandle: Long, uniffiOutReturn: LongByReference, uniffiCallStatus: UniffiRustCallStatus)
}

/**
 * The field order must match the native vtable layout, because the library reads the slots by
 * position.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "now")
internal open class UniffiVTableCallbackInterfaceMobileCurrentTimeProvider(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var now: UniffiCallbackInterfaceMobileCurrentTimeProviderMethod0? = null,
) : Structure()

internal object uniffiCallbackInterfaceMobileCurrentTimeProvider {
    private val handleMap = FfiConverterTypeMobileCurrentTimeProvider.handleMap

    /**
     * The now slot writes its result through the out pointer. If now throws, the status carries
     * the exception text and the out pointer is left unset.
     */
    private val vtable = UniffiVTableCallbackInterfaceMobileCurrentTimeProvider(
        { handleMap.remove(it) },
        { handleMap.clone(it) },
        { handle, out, status ->
            uniffiTraitInterfaceCall(status, { handleMap.get(handle).now() }, { out.value = FfiConverterULong.lower(it) })
        },
    )

    /**
     * The vtable is held in this object's field, so it stays referenced for as long as the object
     * exists after being handed to the library.
     */
    fun register(lib: UniffiLib) {
        lib.uniffi_proton_authenticator_common_mobile_fn_init_callback_vtable_mobilecurrenttimeprovider(vtable)
    }
}
