/*
 * Binds Kotlin to a native library through JNA direct mapping: each external function below is
 * linked by name to a symbol in that library when the object is first touched. The init block
 * loads and binds the library, registers four callback interfaces, and then runs
 * uniffiEnsureInitialized, so callers reach these functions only after that sequence has run.
 * Native objects are addressed by Long handles that come from constructor or clone functions and
 * are released by free functions. Their methods take the handle first, RustBuffer.ByValue structs
 * for serialized arguments and results, and a UniffiRustCallStatus that the native side fills to
 * report errors. The remaining functions manage RustBuffer memory, drive native futures for each
 * return type, and install callback vtables.
 */
package proton.android.authenticator.commonrust

import com.sun.jna.Native
import proton.android.authenticator.ForeignBytes
import proton.android.authenticator.uniffiEnsureInitialized

/**
 * Loading runs in JVM class initialization of this object on first access. The JVM runs it once
 * and makes other threads wait for it. If Native.register or any later step in the init block
 * throws, the first access fails with ExceptionInInitializerError and later accesses fail with
 * NoClassDefFoundError, so the object stays unusable for the rest of the process.
 */
internal object UniffiLib {

    /**
     * The order matters: bind the native symbols first, then register the callbacks, then run the
     * final initialization check.
     */
    init {
        // Native.register links each external function of this object to the symbol of the same
        // name in the library whose name findLibraryName returns for this component. Renaming a
        // function here breaks that match. A parameter or return type that disagrees with the
        // native signature is not caught at compile time.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "proton_authenticator_common_mobile"))
        // Callback registration comes after Native.register, so any native function these holders
        // reach through this object is already bound.
        uniffiCallbackInterfaceAuthenticatorLogger.register(this)
        uniffiCallbackInterfaceMobileCurrentTimeProvider.register(this)
        uniffiCallbackInterfaceMobileTotpGenerationHandle.register(this)
        uniffiCallbackInterfaceMobileTotpGeneratorCallback.register(this)
        // Called last, once the library is bound and all four callback holders have received this
        // object.
        uniffiEnsureInitialized()
    }

    // The Cleaner for the whole library
    internal val CLEANER: UniffiCleaner by lazy {
        // Built only on the first use of CLEANER, not when the library loads. A by-lazy block with
        // no mode argument is synchronized, so concurrent first accesses still share a single
        // cleaner instance.
        UniffiCleaner.create()
    }

    /**
     * Each native type uses one handle scheme. The constructor returns a Long handle, clone
     * returns another Long handle for the same object, and free releases one handle. Every handle
     * from a constructor or clone counts as one reference, so freeing it twice, or using it after
     * free, hands the native side a stale value.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_clone_authenticatorcrypto(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_proton_authenticator_common_mobile_fn_free_authenticatorcrypto(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    /**
     * Every function that takes uniffi_out_err reports failure through that struct instead of by
     * throwing. The returned value means something only when the status written there shows
     * success, so callers check it before reading or freeing the result.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_constructor_authenticatorcrypto_new(uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * ciphertext and key are unqualified RustBuffer, which resolves to the class in this package,
     * while the return type names proton.android.authenticator.RustBuffer in full. Kotlin callers
     * must pass and receive exactly these classes, whereas the native side sees only the struct
     * layout.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorcrypto_decrypt_entry(`ptr`: Long,
        `ciphertext`: RustBuffer.ByValue,
        `key`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): proton.android.authenticator.RustBuffer.ByValue

    /**
     * This is the batch form of entry decryption. A whole collection travels in one serialized
     * ciphertexts buffer with one key, and one buffer comes back, so a single native call serves
     * many entries.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorcrypto_decrypt_many_entries(`ptr`: Long,
        `ciphertexts`: RustBuffer.ByValue,
        `key`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Mirrors decrypt_entry in the other direction. Here the model buffer names the parent-package
     * RustBuffer in full and the result uses this package's class, the reverse of decrypt_entry's
     * signature.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorcrypto_encrypt_entry(`ptr`: Long,
        `model`: proton.android.authenticator.RustBuffer.ByValue,
        `key`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorcrypto_encrypt_many_entries(`ptr`: Long,
        `models`: RustBuffer.ByValue,
        `key`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes nothing but the handle. The new key comes back in a RustBuffer that the caller owns
     * and must free.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorcrypto_generate_key(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_clone_authenticatorentrysorter(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_proton_authenticator_common_mobile_fn_free_authenticatorentrysorter(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    external fun uniffi_proton_authenticator_common_mobile_fn_constructor_authenticatorentrysorter_new(uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * local comes before remote here, the opposite of calculate_operations below. Swapping them
     * still compiles, because both have the type RustBuffer.ByValue.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorentrysorter_sort(`ptr`: Long,
        `local`: RustBuffer.ByValue,
        `remote`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_clone_authenticatorimporter(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_proton_authenticator_common_mobile_fn_free_authenticatorimporter(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    external fun uniffi_proton_authenticator_common_mobile_fn_constructor_authenticatorimporter_new(uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * Every importer takes a serialized contents buffer, or bytes in one case, and returns one
     * buffer for the caller to decode. Four of them also take a password. Because all these
     * arguments share one type, passing the password in the contents slot is not caught by the
     * compiler.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_2fas(`ptr`: Long,
        `contents`: RustBuffer.ByValue,
        `password`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_aegis_json(`ptr`: Long,
        `contents`: RustBuffer.ByValue,
        `password`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * This importer, and the ones below it that list no password parameter, take contents alone.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_aegis_txt(`ptr`: Long,
        `contents`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_bitwarden_csv(`ptr`: Long,
        `contents`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_bitwarden_json(`ptr`: Long,
        `contents`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_ente_encrypted(`ptr`: Long,
        `contents`: RustBuffer.ByValue,
        `password`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_ente_txt(`ptr`: Long,
        `contents`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_google_qr(`ptr`: Long,
        `contents`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_lastpass_json(`ptr`: Long,
        `contents`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * This is the only importer whose input parameter is named bytes rather than contents. Its
     * type is still an unqualified RustBuffer.ByValue.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_pass_zip(`ptr`: Long,
        `bytes`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_proton_authenticator(`ptr`: Long,
        `contents`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_proton_authenticator_with_password(`ptr`: Long,
        `contents`: RustBuffer.ByValue,
        `password`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_clone_authenticatorissuermapper(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_proton_authenticator_common_mobile_fn_free_authenticatorissuermapper(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    external fun uniffi_proton_authenticator_common_mobile_fn_constructor_authenticatorissuermapper_new(uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * The issuer goes in as a serialized buffer, and the lookup result comes back as another
     * buffer for the caller to decode.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorissuermapper_lookup(`ptr`: Long,
        `issuer`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_clone_authenticatormobileclient(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_proton_authenticator_common_mobile_fn_free_authenticatormobileclient(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    external fun uniffi_proton_authenticator_common_mobile_fn_constructor_authenticatormobileclient_new(uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * Serialization and deserialization come in single and batch pairs. The single-entry forms use
     * the parent-package RustBuffer for the entry, so converting between the two forms goes
     * through the matching function and not through a cast.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_deserialize_entries(`ptr`: Long,
        `entries`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_deserialize_entry(`ptr`: Long,
        `entry`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): proton.android.authenticator.RustBuffer.ByValue

    /**
     * A serialized URI goes in, and an entry comes back as a parent-package RustBuffer.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_entry_from_uri(`ptr`: Long,
        `uri`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): proton.android.authenticator.RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_export_entries(`ptr`: Long,
        `entries`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_export_entries_with_password(`ptr`: Long,
        `entries`: RustBuffer.ByValue,
        `password`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * time crosses as a plain Long beside the entries buffer, so one call produces codes for every
     * entry at a single instant. Its unit is whatever the native side expects; nothing here fixes
     * it.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_generate_codes(`ptr`: Long,
        `entries`: RustBuffer.ByValue,
        `time`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_get_totp_params(`ptr`: Long,
        `entry`: proton.android.authenticator.RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): proton.android.authenticator.RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_new_steam_entry_from_params(`ptr`: Long,
        `params`: proton.android.authenticator.RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): proton.android.authenticator.RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_new_totp_entry_from_params(`ptr`: Long,
        `params`: proton.android.authenticator.RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): proton.android.authenticator.RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_serialize_entries(`ptr`: Long,
        `entries`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_serialize_entry(`ptr`: Long,
        `entry`: proton.android.authenticator.RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes the current entry and an update as two separate buffers, and returns the resulting
     * entry as a new buffer.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_update_entry(`ptr`: Long,
        `entry`: proton.android.authenticator.RustBuffer.ByValue,
        `update`: proton.android.authenticator.RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): proton.android.authenticator.RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_clone_qrcodescanner(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_proton_authenticator_common_mobile_fn_free_qrcodescanner(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    external fun uniffi_proton_authenticator_common_mobile_fn_constructor_qrcodescanner_new(uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * The image travels as a serialized buffer, and the scan result comes back as another buffer.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_qrcodescanner_scan_qr_code(`ptr`: Long,
        `image`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_proton_authenticator_common_mobile_fn_clone_syncoperationchecker(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_proton_authenticator_common_mobile_fn_free_syncoperationchecker(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    external fun uniffi_proton_authenticator_common_mobile_fn_constructor_syncoperationchecker_new(uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * remote comes before local here, the reverse of sort above.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_syncoperationchecker_calculate_operations(`ptr`: Long,
        `remote`: RustBuffer.ByValue,
        `local`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * These four types have clone, free and method functions but no constructor in this object.
     * Each also has an init_callback_vtable function at the end, through which the native side
     * calls a Kotlin implementation.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_clone_authenticatorlogger(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_proton_authenticator_common_mobile_fn_free_authenticatorlogger(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    external fun uniffi_proton_authenticator_common_mobile_fn_method_authenticatorlogger_log(`ptr`: Long,
        `level`: RustBuffer.ByValue,
        `msg`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_proton_authenticator_common_mobile_fn_clone_mobilecurrenttimeprovider(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_proton_authenticator_common_mobile_fn_free_mobilecurrenttimeprovider(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    /**
     * Returns the time directly as a Long, so there is no buffer to free.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_mobilecurrenttimeprovider_now(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_proton_authenticator_common_mobile_fn_clone_mobiletotpbenchmark(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_proton_authenticator_common_mobile_fn_free_mobiletotpbenchmark(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    /**
     * milliseconds is the only constructor argument. run then takes one entry buffer and returns a
     * plain Long.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_constructor_mobiletotpbenchmark_new(`milliseconds`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_proton_authenticator_common_mobile_fn_method_mobiletotpbenchmark_run(`ptr`: Long,
        `entry`: proton.android.authenticator.RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    external fun uniffi_proton_authenticator_common_mobile_fn_clone_mobiletotpgenerationhandle(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_proton_authenticator_common_mobile_fn_free_mobiletotpgenerationhandle(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    /**
     * cancel takes only the handle and returns nothing, but errors still come back through
     * uniffi_out_err.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_mobiletotpgenerationhandle_cancel(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    external fun uniffi_proton_authenticator_common_mobile_fn_clone_mobiletotpgenerator(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_proton_authenticator_common_mobile_fn_free_mobiletotpgenerator(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    /**
     * periodMs is a 32-bit Int, so the largest period it can express is 2147483647 ms, about 24.8
     * days. onlyOnCodeChange crosses as a single Byte rather than a Kotlin Boolean.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_constructor_mobiletotpgenerator_new(`periodMs`: Int, `onlyOnCodeChange`: Byte, `currentTime`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * The callback is passed as a Long value, not as a Kotlin object or a function pointer, and
     * start returns a Long as well.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_mobiletotpgenerator_start(`ptr`: Long,
        `entries`: RustBuffer.ByValue,
        `callback`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    external fun uniffi_proton_authenticator_common_mobile_fn_clone_mobiletotpgeneratorcallback(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_proton_authenticator_common_mobile_fn_free_mobiletotpgeneratorcallback(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    /**
     * Delivers a codes buffer to an existing callback handle. The vtable for this same interface,
     * at the end, is the path by which native code reaches a Kotlin implementation.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_method_mobiletotpgeneratorcallback_on_codes(`ptr`: Long,
        `codes`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * level and message each cross as a serialized buffer, and only the call status comes back.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_func_emit_log(`level`: RustBuffer.ByValue,
        `message`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * The returned buffer belongs to the caller and is released with rustbuffer_free once its
     * contents have been read.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_func_library_version(uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * The logger is passed as a Long handle, not as a Kotlin object.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_func_register_authenticator_logger(`logger`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Returns a new native buffer sized for size bytes, and the caller owns it.
     */
    external fun ffi_proton_authenticator_common_mobile_rustbuffer_alloc(`size`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Builds a native RustBuffer from a ForeignBytes view. ForeignBytes here is the class imported
     * from the parent package.
     */
    external fun ffi_proton_authenticator_common_mobile_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Releases a buffer returned by the functions in this object. Free each buffer only once;
     * after that, neither its data pointer nor its length may be used.
     */
    external fun ffi_proton_authenticator_common_mobile_rustbuffer_free(`buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Grows a buffer by additional bytes and returns the buffer to continue with. The value passed
     * in is not used again after this call.
     */
    external fun ffi_proton_authenticator_common_mobile_rustbuffer_reserve(`buf`: RustBuffer.ByValue,
        `additional`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Native futures have one set of four functions for each return type. First call poll with a
     * continuation callback and callbackData, which the native side passes back when it wakes the
     * caller. Poll again until the future is ready, then call complete to read the result and
     * status, then call free exactly once. cancel abandons a future, and free is still needed
     * after it.
     */
    external fun ffi_proton_authenticator_common_mobile_rust_future_poll_u8(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_cancel_u8(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_free_u8(`handle`: Long): Unit

    /**
     * Unsigned results arrive in the signed Kotlin type of the same width. A u8 of 200 reads here
     * as the Byte -56, and toInt() and 0xFF, or toUByte(), turns it back into 200. The same
     * applies to u16 as Short, u32 as Int and u64 as Long.
     */
    external fun ffi_proton_authenticator_common_mobile_rust_future_complete_u8(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun ffi_proton_authenticator_common_mobile_rust_future_poll_i8(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_cancel_i8(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_free_i8(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_complete_i8(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun ffi_proton_authenticator_common_mobile_rust_future_poll_u16(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_cancel_u16(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_free_u16(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_complete_u16(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short

    external fun ffi_proton_authenticator_common_mobile_rust_future_poll_i16(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_cancel_i16(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_free_i16(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_complete_i16(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short

    external fun ffi_proton_authenticator_common_mobile_rust_future_poll_u32(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_cancel_u32(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_free_u32(`handle`: Long): Unit

    /**
     * A u32 of 3000000000 reads as the Int -1294967296, and toUInt() restores it.
     */
    external fun ffi_proton_authenticator_common_mobile_rust_future_complete_u32(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int

    external fun ffi_proton_authenticator_common_mobile_rust_future_poll_i32(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_cancel_i32(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_free_i32(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_complete_i32(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int

    external fun ffi_proton_authenticator_common_mobile_rust_future_poll_u64(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_cancel_u64(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_free_u64(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_complete_u64(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    external fun ffi_proton_authenticator_common_mobile_rust_future_poll_i64(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_cancel_i64(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_free_i64(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_complete_i64(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    external fun ffi_proton_authenticator_common_mobile_rust_future_poll_f32(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_cancel_f32(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_free_f32(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_complete_f32(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Float

    external fun ffi_proton_authenticator_common_mobile_rust_future_poll_f64(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_cancel_f64(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_free_f64(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_complete_f64(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Double

    external fun ffi_proton_authenticator_common_mobile_rust_future_poll_rust_buffer(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_cancel_rust_buffer(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_free_rust_buffer(`handle`: Long): Unit

    /**
     * Once complete returns with a success status, the result buffer belongs to the caller and is
     * released with rustbuffer_free.
     */
    external fun ffi_proton_authenticator_common_mobile_rust_future_complete_rust_buffer(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun ffi_proton_authenticator_common_mobile_rust_future_poll_void(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_cancel_void(`handle`: Long): Unit

    external fun ffi_proton_authenticator_common_mobile_rust_future_free_void(`handle`: Long): Unit

    /**
     * The void variant still reports errors through uniffi_out_err, even though it returns no
     * value.
     */
    external fun ffi_proton_authenticator_common_mobile_rust_future_complete_void(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Each vtable is a Structure not marked ByValue, so JNA passes it by reference and the native
     * side receives a pointer. If native code keeps that pointer, the Kotlin struct must stay
     * strongly reachable, because JNA frees a Structure's native memory once the object is
     * collected.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_init_callback_vtable_authenticatorlogger(`vtable`: UniffiVTableCallbackInterfaceAuthenticatorLogger): Unit

    external fun uniffi_proton_authenticator_common_mobile_fn_init_callback_vtable_mobilecurrenttimeprovider(`vtable`: UniffiVTableCallbackInterfaceMobileCurrentTimeProvider): Unit

    external fun uniffi_proton_authenticator_common_mobile_fn_init_callback_vtable_mobiletotpgenerationhandle(`vtable`: UniffiVTableCallbackInterfaceMobileTotpGenerationHandle): Unit

    /**
     * These four installers carry the same interface names as the four holders registered in the
     * init block.
     */
    external fun uniffi_proton_authenticator_common_mobile_fn_init_callback_vtable_mobiletotpgeneratorcallback(`vtable`: UniffiVTableCallbackInterfaceMobileTotpGeneratorCallback): Unit

}
