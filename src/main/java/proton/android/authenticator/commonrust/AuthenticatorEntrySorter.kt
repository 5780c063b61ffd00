package proton.android.authenticator.commonrust

import proton.android.authenticator.AuthenticatorEntryModel

/**
 * Merges the local and remote orderings: for an entry in both, the more recently changed order
 * wins; the result is sorted by order.
 */
class AuthenticatorEntrySorter(withHandle: UniffiWithHandle, handle: Long) : UniffiHandleObject(
    handle,
    UniffiLib::uniffi_proton_authenticator_common_mobile_fn_clone_authenticatorentrysorter,
    UniffiLib::uniffi_proton_authenticator_common_mobile_fn_free_authenticatorentrysorter,
) {
    constructor() : this(UniffiWithHandle, uniffiRustCall { UniffiLib.uniffi_proton_authenticator_common_mobile_fn_constructor_authenticatorentrysorter_new(it) })

    fun sort(local: List<AuthenticatorEntryWithOrder>, remote: List<AuthenticatorEntryWithOrder>): List<AuthenticatorEntryModel> =
        FfiConverterSequenceTypeAuthenticatorEntryModel.lift(callWithHandle { h ->
            uniffiRustCall {
                UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorentrysorter_sort(h, FfiConverterSequenceTypeAuthenticatorEntryWithOrder.lower(local), FfiConverterSequenceTypeAuthenticatorEntryWithOrder.lower(remote), it)
            }
        })
}
