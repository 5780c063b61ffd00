/*
 * Declares the JNA callback through which native code invokes a logger method, passing the level
 * and the message as buffers.
 */
package proton.android.authenticator.commonrust

import com.sun.jna.Pointer

// Callback function to execute a uniffi method.
internal fun interface UniffiCallbackInterfaceAuthenticatorLoggerMethod0 : com.sun.jna.Callback {
    public fun callback(`uniffiHandle`: Long,`level`: RustBuffer.ByValue,`msg`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus, )
}
