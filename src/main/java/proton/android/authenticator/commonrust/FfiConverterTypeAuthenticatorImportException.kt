/*
 * Maps AuthenticatorImportException subclasses to and from an Int tag in a buffer, using its own
 * tags 1 to 4. read follows the tag with one string, and an unknown tag throws RuntimeException.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

public object FfiConverterTypeAuthenticatorImportException : FfiConverterRustBuffer<AuthenticatorImportException> {
    override fun read(buf: ByteBuffer): AuthenticatorImportException {
        
            // For example, tag 3 followed by a string yields MissingPassword carrying that string.
            // A tag of 0 or 5 reaches the exception.
            return when(buf.getInt()) {
            1 -> AuthenticatorImportException.BadContent(
                FfiConverterString.read(buf)
                )
            2 -> AuthenticatorImportException.BadPassword(
                FfiConverterString.read(buf)
                )
            3 -> AuthenticatorImportException.MissingPassword(
                FfiConverterString.read(buf)
                )
            4 -> AuthenticatorImportException.DecryptionFailed(
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    override fun allocationSize(value: AuthenticatorImportException): ULong {
        return 4UL
    }

    /**
     * Puts only the 4-byte tag, which is why allocationSize returns a constant 4UL. The tags must
     * match the numbering in read.
     */
    override fun write(value: AuthenticatorImportException, buf: ByteBuffer) {
        when(value) {
            is AuthenticatorImportException.BadContent -> {
                buf.putInt(1)
                Unit
            }
            is AuthenticatorImportException.BadPassword -> {
                buf.putInt(2)
                Unit
            }
            is AuthenticatorImportException.MissingPassword -> {
                buf.putInt(3)
                Unit
            }
            is AuthenticatorImportException.DecryptionFailed -> {
                buf.putInt(4)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
