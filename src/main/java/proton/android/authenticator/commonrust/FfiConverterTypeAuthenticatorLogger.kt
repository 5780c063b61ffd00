/*
 * Converts AuthenticatorLogger values to and from Long handles, for both handle-backed loggers and
 * Kotlin implementations. A Kotlin implementation sits in handleMap while its handle is out, and
 * lift takes it back out with remove.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

public object FfiConverterTypeAuthenticatorLogger: FfiConverter<AuthenticatorLogger, Long> {
    internal val handleMap = UniffiHandleMap<AuthenticatorLogger>()

    override fun lift(value: Long): AuthenticatorLogger {
        // Even handles come from Rust; odd handles are Kotlin callback objects in the handle map
        return if (value and 1.toLong() == 0L) {
            AuthenticatorLoggerImpl(UniffiWithHandle, value)
        } else {
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): AuthenticatorLogger = lift(buf.getLong())

    override fun lower(value: AuthenticatorLogger): Long {
        // AuthenticatorLoggerImpl already wraps a handle, so lower passes on uniffiCloneHandle.
        // Any other implementation is stored in handleMap, and the handle from insert is returned.
        return when (value) {
            is AuthenticatorLoggerImpl -> value.uniffiCloneHandle()
            else -> handleMap.insert(value)
        }
    }

    override fun allocationSize(value: AuthenticatorLogger) = 8UL

    override fun write(value: AuthenticatorLogger, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
