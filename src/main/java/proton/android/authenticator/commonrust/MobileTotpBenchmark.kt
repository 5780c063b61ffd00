package proton.android.authenticator.commonrust

/**
 * Wraps a native benchmark handle; only its converter refers to it.
 */
class MobileTotpBenchmark(withHandle: UniffiWithHandle, handle: Long) : UniffiHandleObject(
    handle,
    UniffiLib::uniffi_proton_authenticator_common_mobile_fn_clone_mobiletotpbenchmark,
    UniffiLib::uniffi_proton_authenticator_common_mobile_fn_free_mobiletotpbenchmark,
)
