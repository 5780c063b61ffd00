/*
 * Wraps a native issuer lookup behind a handle, lowering the issuer string and lifting an optional
 * string back.
 */
package proton.android.authenticator.commonrust

/**
 * Maps an issuer name to the domain of a known service, or null.
 */
class AuthenticatorIssuerMapper(withHandle: UniffiWithHandle, handle: Long) : UniffiHandleObject(
    handle,
    UniffiLib::uniffi_proton_authenticator_common_mobile_fn_clone_authenticatorissuermapper,
    UniffiLib::uniffi_proton_authenticator_common_mobile_fn_free_authenticatorissuermapper,
) {
    constructor() : this(UniffiWithHandle, uniffiRustCall { UniffiLib.uniffi_proton_authenticator_common_mobile_fn_constructor_authenticatorissuermapper_new(it) })

    /**
     * Called through uniffiRustCall with no error type, so it declares no AuthenticatorException;
     * a null result means no mapping.
     */
    fun lookup(issuer: String): String? = FfiConverterOptionalString.lift(callWithHandle { h ->
        uniffiRustCall { UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorissuermapper_lookup(h, FfiConverterString.lower(issuer), it) }
    })
}
