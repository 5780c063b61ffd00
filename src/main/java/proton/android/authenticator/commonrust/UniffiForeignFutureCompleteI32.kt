/*
 * JNA callback taking callback data and a UniffiForeignFutureResultI32 passed by value.
 */
package proton.android.authenticator.commonrust

internal fun interface UniffiForeignFutureCompleteI32 : com.sun.jna.Callback {
    public fun callback(`callbackData`: Long,`result`: UniffiForeignFutureResultI32.UniffiByValue, )
}
