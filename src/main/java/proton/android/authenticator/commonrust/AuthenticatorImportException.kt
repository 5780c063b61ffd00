/*
 * Gives the importer's native errors Kotlin types, one subclass per error with its message; the
 * ErrorHandler companion lifts an error buffer into one of the four subclasses.
 */
package proton.android.authenticator.commonrust

/**
 * The errors of the importer; the message says what failed.
 */
sealed class AuthenticatorImportException(message: String) : Exception(message) {
    class BadContent(message: String) : AuthenticatorImportException(message)

    class BadPassword(message: String) : AuthenticatorImportException(message)

    class MissingPassword(message: String) : AuthenticatorImportException(message)

    class DecryptionFailed(message: String) : AuthenticatorImportException(message)

    /**
     * Reads the buffer through FfiConverterTypeAuthenticatorImportException.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<AuthenticatorImportException> {
        override fun lift(error_buf: RustBuffer.ByValue): AuthenticatorImportException = FfiConverterTypeAuthenticatorImportException.lift(error_buf)
    }
}
