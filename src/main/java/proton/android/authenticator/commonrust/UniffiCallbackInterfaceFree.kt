package proton.android.authenticator.commonrust

// Callback to release a handle.
internal fun interface UniffiCallbackInterfaceFree : com.sun.jna.Callback {
    fun callback(handle: Long)
}
