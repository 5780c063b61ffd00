package proton.android.authenticator.commonrust

/**
 * Marks the constructor that wraps a handle the native side already made.
 */
object UniffiWithHandle
