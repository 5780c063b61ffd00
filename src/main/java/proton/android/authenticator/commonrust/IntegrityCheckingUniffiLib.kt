/*
 * Binds the native common library through JNA and exposes its version and checksum symbols so they
 * can be checked as soon as the object is first used. The init block registers the library, then
 * passes this object to the contract-version check and then to the API-checksum check. Every other
 * member is an external function with no Kotlin body. Each one returns the checksum the library
 * reports for one constructor, free function or method. The only exception is the contract
 * version, which is returned as an Int.
 */
package proton.android.authenticator.commonrust

import com.sun.jna.Native

// Checksum functions used for the integrity check of the native library
internal object IntegrityCheckingUniffiLib {
    /**
     * Runs once, the first time the object is accessed, so registration and both checks happen
     * before any of these external functions can be called.
     */
    init {
        // JNA direct mapping binds each external fun in this class to the library symbol of the
        // same name, so the names below must match the exported symbols exactly.
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName(componentName="proton_authenticator_common_mobile"))
        // The contract version is checked before the per-function checksums, because comparing
        // checksums is only meaningful if both sides use the same calling contract.
        uniffiCheckContractApiVersion(this)
        // Receives this object so the checker can call every checksum function declared below.
        uniffiCheckApiChecksums(this)
    }

    /**
     * This is the only member that returns Int, because it reports a contract version rather than
     * a checksum.
     */
    external fun ffi_proton_authenticator_common_mobile_uniffi_contract_version(): Int
    /**
     * Constructor checksums: one for each native type that has a new constructor, including the
     * sync operation checker converted by FfiConverterTypeSyncOperationChecker.
     */
    external fun uniffi_proton_authenticator_common_mobile_checksum_constructor_authenticatorcrypto_new(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_constructor_authenticatorentrysorter_new(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_constructor_authenticatorimporter_new(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_constructor_authenticatorissuermapper_new(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_constructor_authenticatormobileclient_new(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_constructor_mobiletotpbenchmark_new(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_constructor_mobiletotpgenerator_new(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_constructor_qrcodescanner_new(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_constructor_syncoperationchecker_new(): Short
    /**
     * Checksums for top-level functions that do not belong to any type: emitting a log line,
     * reading the library version and registering a logger.
     */
    external fun uniffi_proton_authenticator_common_mobile_checksum_func_emit_log(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_func_library_version(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_func_register_authenticator_logger(): Short
    /**
     * Method checksums follow, grouped by type and sorted by name within each type. Each one
     * covers the signature of one method call made across the native boundary.
     */
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorcrypto_decrypt_entry(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorcrypto_decrypt_many_entries(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorcrypto_encrypt_entry(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorcrypto_encrypt_many_entries(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorcrypto_generate_key(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorentrysorter_sort(): Short
    /**
     * The importer has one method for each supported import source and format. Some sources appear
     * twice, for example as both a json and a txt variant.
     */
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorimporter_import_from_2fas(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorimporter_import_from_aegis_json(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorimporter_import_from_aegis_txt(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorimporter_import_from_bitwarden_csv(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorimporter_import_from_bitwarden_json(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorimporter_import_from_ente_encrypted(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorimporter_import_from_ente_txt(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorimporter_import_from_google_qr(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorimporter_import_from_lastpass_json(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorimporter_import_from_pass_zip(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorimporter_import_from_proton_authenticator(): Short
    /**
     * This is a separate symbol from the plain proton_authenticator import above, so it carries
     * its own checksum.
     */
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorimporter_import_from_proton_authenticator_with_password(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorissuermapper_lookup(): Short
    /**
     * These methods belong to types that have no constructor checksum above: the logger, the time
     * provider, the generation handle and the generator callback.
     */
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatorlogger_log(): Short
    /**
     * The mobile client has the most methods of any type here, covering serialization, export,
     * code generation and entry creation.
     */
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatormobileclient_deserialize_entries(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatormobileclient_deserialize_entry(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatormobileclient_entry_from_uri(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatormobileclient_export_entries(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatormobileclient_export_entries_with_password(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatormobileclient_generate_codes(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatormobileclient_get_totp_params(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatormobileclient_new_steam_entry_from_params(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatormobileclient_new_totp_entry_from_params(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatormobileclient_serialize_entries(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatormobileclient_serialize_entry(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_authenticatormobileclient_update_entry(): Short
    /**
     * This symbol is the checksum for the now method that MobileCurrentTimeProviderImpl calls
     * through its handle.
     */
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_mobilecurrenttimeprovider_now(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_mobiletotpbenchmark_run(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_mobiletotpgenerationhandle_cancel(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_mobiletotpgenerator_start(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_mobiletotpgeneratorcallback_on_codes(): Short
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_qrcodescanner_scan_qr_code(): Short
    /**
     * This is the last checksum, and it covers the one method of the sync operation checker.
     */
    external fun uniffi_proton_authenticator_common_mobile_checksum_method_syncoperationchecker_calculate_operations(): Short
}
