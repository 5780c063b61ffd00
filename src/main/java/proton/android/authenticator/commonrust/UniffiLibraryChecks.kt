package proton.android.authenticator.commonrust

/**
 * The library a component loads: the system property uniffi.component.<name>.libraryOverride
 * when set, else the component's own name (lib<name>.so on JNA's search path or class path).
 */
internal fun findLibraryName(componentName: String): String =
    System.getProperty("uniffi.component.$componentName.libraryOverride") ?: componentName

// The binding contract these files follow; the native library states the same number.
internal const val UNIFFI_CONTRACT_VERSION = 30

internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    if (lib.ffi_proton_authenticator_common_mobile_uniffi_contract_version() != UNIFFI_CONTRACT_VERSION) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * The checksum of an API item is the low 16 bits of the Java hash code of its name (the part after
 * "_checksum_"); the native library computes the same from the same names, so a renamed or missing
 * item on either side fails here.
 */
internal fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
    lib.javaClass.declaredMethods.filter { it.name.contains("_checksum_") }.forEach { method ->
        if (method.invoke(lib) != method.name.substringAfter("_checksum_").hashCode().toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
    }
}
