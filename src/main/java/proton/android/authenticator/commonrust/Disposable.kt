package proton.android.authenticator.commonrust

/**
 * Frees the native object behind a wrapper. Calling it more than once does nothing.
 */
interface Disposable {
    fun destroy()
}
