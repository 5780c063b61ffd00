/*
 * JNA callback taking callback data and a UniffiForeignFutureResultI64 passed by value.
 */
package proton.android.authenticator.commonrust

internal fun interface UniffiForeignFutureCompleteI64 : com.sun.jna.Callback {
    public fun callback(`callbackData`: Long,`result`: UniffiForeignFutureResultI64.UniffiByValue, )
}
