package proton.android.authenticator.commonrust

import proton.android.authenticator.AuthenticatorEntryModel

/**
 * Calls back with the codes of the started entries every periodMs milliseconds (or only when they
 * change), reading the time in seconds from currentTime, until the returned handle is cancelled.
 */
class MobileTotpGenerator(withHandle: UniffiWithHandle, handle: Long) : UniffiHandleObject(
    handle,
    UniffiLib::uniffi_proton_authenticator_common_mobile_fn_clone_mobiletotpgenerator,
    UniffiLib::uniffi_proton_authenticator_common_mobile_fn_free_mobiletotpgenerator,
) {
    constructor(periodMs: UInt, onlyOnCodeChange: Boolean, currentTime: MobileCurrentTimeProvider) : this(UniffiWithHandle, uniffiRustCall {
        UniffiLib.uniffi_proton_authenticator_common_mobile_fn_constructor_mobiletotpgenerator_new(
            FfiConverterUInt.lower(periodMs), FfiConverterBoolean.lower(onlyOnCodeChange), FfiConverterTypeMobileCurrentTimeProvider.lower(currentTime), it
        )
    })

    @Throws(AuthenticatorException::class)
    fun start(entries: List<AuthenticatorEntryModel>, callback: MobileTotpGeneratorCallback): MobileTotpGenerationHandle =
        FfiConverterTypeMobileTotpGenerationHandle.lift(callWithHandle { h ->
            uniffiRustCallWithError(AuthenticatorException) {
                UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_mobiletotpgenerator_start(
                    h, FfiConverterSequenceTypeAuthenticatorEntryModel.lower(entries), FfiConverterTypeMobileTotpGeneratorCallback.lower(callback), it
                )
            }
        })
}
