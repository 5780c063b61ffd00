/*
 * An Exception subclass that carries only a message, with no cause.
 */
package proton.android.authenticator

class InternalException(message: String) : Exception(message)
