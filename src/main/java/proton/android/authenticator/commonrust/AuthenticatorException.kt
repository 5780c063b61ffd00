/*
 * Gives the native errors Kotlin types: one sealed class with a subclass per error, each carrying
 * its message, and a companion that turns an error buffer into one of them.
 */
package proton.android.authenticator.commonrust

/**
 * The errors of the client, the crypto object and the sync checker; the message says what failed.
 */
sealed class AuthenticatorException(message: String) : Exception(message) {
    /**
     * A when over these subclasses is exhaustive without else only when it covers all twelve, so
     * adding one changes such code.
     */
    class NoEntries(message: String) : AuthenticatorException(message)

    class UnsupportedUri(message: String) : AuthenticatorException(message)

    class ParseException(message: String) : AuthenticatorException(message)

    class SerializationException(message: String) : AuthenticatorException(message)

    class Unknown(message: String) : AuthenticatorException(message)

    class InvalidName(message: String) : AuthenticatorException(message)

    class InvalidSecret(message: String) : AuthenticatorException(message)

    class CodeGenerationException(message: String) : AuthenticatorException(message)

    class ImportBadContent(message: String) : AuthenticatorException(message)

    class ImportBadPassword(message: String) : AuthenticatorException(message)

    class ImportMissingPassword(message: String) : AuthenticatorException(message)

    class ImportDecryptionFailed(message: String) : AuthenticatorException(message)

    /**
     * Naming AuthenticatorException as a value refers to this companion; lift reads the buffer
     * through FfiConverterTypeAuthenticatorError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<AuthenticatorException> {
        override fun lift(error_buf: RustBuffer.ByValue): AuthenticatorException = FfiConverterTypeAuthenticatorError.lift(error_buf)
    }
}
