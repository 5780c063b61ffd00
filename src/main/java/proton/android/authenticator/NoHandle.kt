/*
 * Declares a stateless singleton object with no members of its own.
 */
package proton.android.authenticator

object NoHandle
