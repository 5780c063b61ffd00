/*
 * Wraps a native crypto object behind a handle: each method lowers its Kotlin arguments, calls the
 * native method with the handle, and lifts the returned buffer back into Kotlin values. Native
 * errors come back through uniffiRustCallWithError and surface as AuthenticatorException.
 */
package proton.android.authenticator.commonrust

import proton.android.authenticator.AuthenticatorEntryModel
import proton.android.authenticator.FfiConverterTypeAuthenticatorEntryModel

/**
 * Encrypts entries with a 32-byte key (AES-256-GCM); a wrong key fails with an
 * AuthenticatorException.
 */
class AuthenticatorCrypto(withHandle: UniffiWithHandle, handle: Long) : UniffiHandleObject(
    handle,
    UniffiLib::uniffi_proton_authenticator_common_mobile_fn_clone_authenticatorcrypto,
    UniffiLib::uniffi_proton_authenticator_common_mobile_fn_free_authenticatorcrypto,
) {
    /**
     * The no-argument constructor creates the native object and keeps its handle; the clone and
     * free functions passed to UniffiHandleObject manage it afterwards.
     */
    constructor() : this(UniffiWithHandle, uniffiRustCall { UniffiLib.uniffi_proton_authenticator_common_mobile_fn_constructor_authenticatorcrypto_new(it) })

    @Throws(AuthenticatorException::class)
    fun generateKey(): ByteArray = FfiConverterByteArray.lift(callWithHandle { h ->
        uniffiRustCallWithError(AuthenticatorException) { UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorcrypto_generate_key(h, it) }
    })

    /**
     * The key is lowered as a byte array next to the lowered model, and the result is lifted as
     * one byte array.
     */
    @Throws(AuthenticatorException::class)
    fun encryptEntry(model: AuthenticatorEntryModel, key: ByteArray): ByteArray = FfiConverterByteArray.lift(callWithHandle { h ->
        uniffiRustCallWithError(AuthenticatorException) {
            UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorcrypto_encrypt_entry(h, FfiConverterTypeAuthenticatorEntryModel.lower(model), FfiConverterByteArray.lower(key), it)
        }
    })

    @Throws(AuthenticatorException::class)
    fun decryptEntry(ciphertext: ByteArray, key: ByteArray): AuthenticatorEntryModel = FfiConverterTypeAuthenticatorEntryModel.lift(callWithHandle { h ->
        uniffiRustCallWithError(AuthenticatorException) {
            UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorcrypto_decrypt_entry(h, FfiConverterByteArray.lower(ciphertext), FfiConverterByteArray.lower(key), it)
        }
    })

    /**
     * The whole list and the key cross the boundary in a single native call; the result is lifted
     * as a list of byte arrays.
     */
    @Throws(AuthenticatorException::class)
    fun encryptManyEntries(models: List<AuthenticatorEntryModel>, key: ByteArray): List<ByteArray> = FfiConverterSequenceByteArray.lift(callWithHandle { h ->
        uniffiRustCallWithError(AuthenticatorException) {
            UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorcrypto_encrypt_many_entries(h, FfiConverterSequenceTypeAuthenticatorEntryModel.lower(models), FfiConverterByteArray.lower(key), it)
        }
    })

    /**
     * Passing AuthenticatorException as the handler passes its ErrorHandler companion, which lifts
     * the error buffer into a subclass.
     */
    @Throws(AuthenticatorException::class)
    fun decryptManyEntries(ciphertexts: List<ByteArray>, key: ByteArray): List<AuthenticatorEntryModel> = FfiConverterSequenceTypeAuthenticatorEntryModel.lift(callWithHandle { h ->
        uniffiRustCallWithError(AuthenticatorException) {
            UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorcrypto_decrypt_many_entries(h, FfiConverterSequenceByteArray.lower(ciphertexts), FfiConverterByteArray.lower(key), it)
        }
    })
}
