/*
 * Maps AuthenticatorException subclasses to and from an Int tag in a buffer. read takes the tag
 * first and, for tags 1 to 12, reads one string and wraps it in the matching subclass. Any other
 * tag throws RuntimeException. write puts only the tag, using the same numbering as read, and
 * allocationSize reports the 4 bytes of that tag.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

public object FfiConverterTypeAuthenticatorError : FfiConverterRustBuffer<AuthenticatorException> {
    override fun read(buf: ByteBuffer): AuthenticatorException {
        
            // The tag decides the subclass, and reading the string then moves the buffer past it.
            // For example, a buffer holding 7 followed by a string yields InvalidSecret carrying
            // that string.
            return when(buf.getInt()) {
            1 -> AuthenticatorException.NoEntries(
                FfiConverterString.read(buf)
                )
            2 -> AuthenticatorException.UnsupportedUri(
                FfiConverterString.read(buf)
                )
            3 -> AuthenticatorException.ParseException(
                FfiConverterString.read(buf)
                )
            4 -> AuthenticatorException.SerializationException(
                FfiConverterString.read(buf)
                )
            5 -> AuthenticatorException.Unknown(
                FfiConverterString.read(buf)
                )
            6 -> AuthenticatorException.InvalidName(
                FfiConverterString.read(buf)
                )
            7 -> AuthenticatorException.InvalidSecret(
                FfiConverterString.read(buf)
                )
            8 -> AuthenticatorException.CodeGenerationException(
                FfiConverterString.read(buf)
                )
            // Tags 9 to 12 are the import failures here. AuthenticatorImportException numbers
            // subclasses with similar names 1 to 4, so tags from one converter cannot be fed to
            // the other.
            9 -> AuthenticatorException.ImportBadContent(
                FfiConverterString.read(buf)
                )
            10 -> AuthenticatorException.ImportBadPassword(
                FfiConverterString.read(buf)
                )
            11 -> AuthenticatorException.ImportMissingPassword(
                FfiConverterString.read(buf)
                )
            12 -> AuthenticatorException.ImportDecryptionFailed(
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * Fixed at 4 bytes for every subclass, matching the single Int that write puts.
     */
    override fun allocationSize(value: AuthenticatorException): ULong {
        return 4UL
    }

    override fun write(value: AuthenticatorException, buf: ByteBuffer) {
        // Each branch puts the tag that read maps back to the same subclass. Renumbering one side
        // without the other would turn an error into a different subclass, or into the
        // RuntimeException in read.
        when(value) {
            is AuthenticatorException.NoEntries -> {
                buf.putInt(1)
                Unit
            }
            is AuthenticatorException.UnsupportedUri -> {
                buf.putInt(2)
                Unit
            }
            is AuthenticatorException.ParseException -> {
                buf.putInt(3)
                Unit
            }
            is AuthenticatorException.SerializationException -> {
                buf.putInt(4)
                Unit
            }
            is AuthenticatorException.Unknown -> {
                buf.putInt(5)
                Unit
            }
            is AuthenticatorException.InvalidName -> {
                buf.putInt(6)
                Unit
            }
            is AuthenticatorException.InvalidSecret -> {
                buf.putInt(7)
                Unit
            }
            is AuthenticatorException.CodeGenerationException -> {
                buf.putInt(8)
                Unit
            }
            is AuthenticatorException.ImportBadContent -> {
                buf.putInt(9)
                Unit
            }
            is AuthenticatorException.ImportBadPassword -> {
                buf.putInt(10)
                Unit
            }
            is AuthenticatorException.ImportMissingPassword -> {
                buf.putInt(11)
                Unit
            }
            is AuthenticatorException.ImportDecryptionFailed -> {
                buf.putInt(12)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
