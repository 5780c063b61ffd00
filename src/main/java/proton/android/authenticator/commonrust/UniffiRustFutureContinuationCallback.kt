package proton.android.authenticator.commonrust

// Wakes a poller of an async native call; no API function here is async.
internal fun interface UniffiRustFutureContinuationCallback : com.sun.jna.Callback {
    fun callback(data: Long, pollResult: Byte)
}
