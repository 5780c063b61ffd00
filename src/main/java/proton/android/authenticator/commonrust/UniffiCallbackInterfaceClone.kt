package proton.android.authenticator.commonrust

// Callback to clone a handle.
internal fun interface UniffiCallbackInterfaceClone : com.sun.jna.Callback {
    /**
     * Returns a new handle for the object behind the given one. It may throw InternalException.
     */
    @Throws(InternalException::class)
    public fun callback(`handle`: Long, ): Long
}
