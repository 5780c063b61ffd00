package proton.android.authenticator

/**
 * Loads the native library once and checks its contract version and API checksums. The bindings
 * call it when their library is first used.
 */
fun uniffiEnsureInitialized() {
    proton.android.authenticator.commonrust.IntegrityCheckingUniffiLib
}
