/*
 * On first use, this object binds its external functions to the native library through JNA, then
 * runs the version and checksum checks before the object can be used.
 */
package proton.android.authenticator

import com.sun.jna.Native

internal object IntegrityCheckingUniffiLib {
    init {
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName("proton_authenticator"))
        uniffiCheckContractApiVersion(this)
        uniffiCheckApiChecksums(this)
    }

    external fun ffi_proton_authenticator_uniffi_contract_version( ): Int

}
