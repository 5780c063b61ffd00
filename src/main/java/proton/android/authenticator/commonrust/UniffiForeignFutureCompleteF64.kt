/*
 * JNA callback taking callback data and a UniffiForeignFutureResultF64 passed by value.
 */
package proton.android.authenticator.commonrust

internal fun interface UniffiForeignFutureCompleteF64 : com.sun.jna.Callback {
    public fun callback(`callbackData`: Long,`result`: UniffiForeignFutureResultF64.UniffiByValue, )
}
