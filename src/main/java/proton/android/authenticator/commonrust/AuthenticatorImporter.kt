/*
 * Wraps a native importer object, reached through a Long handle, and turns authenticator export
 * data in several formats into an AuthenticatorImportResult. Each import method converts its
 * Kotlin arguments with the FfiConverter lower functions and runs the native function inside
 * callWithHandle, which passes it a cloned handle. It then checks the call status, so native
 * failures surface as AuthenticatorImportException, and lifts the returned value into a Kotlin
 * result. Lifetime is reference counted: callCounter starts at 1 for the owner, each call in
 * progress adds one, and destroy drops the owner's count. Whichever decrement reaches zero runs
 * the registered clean action, which frees the native object.
 */
package proton.android.authenticator.commonrust

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("NAME_SHADOWING")
open class AuthenticatorImporter: Disposable, AutoCloseable, AuthenticatorImporterInterface
{

    // Adopts an existing native handle and registers a UniffiCleanAction for it with
    // UniffiLib.CLEANER; the withHandle argument only selects this overload.
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Builds an object with handle 0 and no cleanable; every import method on it throws
    // InternalException from uniffiCloneHandle, and destroy frees nothing.
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    // Creates a fresh native importer, and the status is checked before the handle reaches the
    // primary constructor, so a failed creation throws instead of producing an object.
    constructor() : this(withHandle = UniffiWithHandle, handle = kotlin.run {
        val status = UniffiRustCallStatus()
        val newHandle = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_constructor_authenticatorimporter_new(status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        newHandle
    })

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the owner's reference, which destroy removes; 0 means the native object has
    // been freed or is about to be.
    private val callCounter = AtomicLong(1L)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // The compareAndSet in destroy already turns repeated calls into no-ops, so closing twice, or
    // closing after destroy, is harmless.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // A snapshot of the counter; if another thread changes it before the compareAndSet,
            // the loop rereads it and checks again.
            val c = this.callCounter.get()
            // Zero means the final decrement already ran the cleaner, so the handle must not be
            // used.
            if (c == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping to a negative count, which would break the zero test used
            // for freeing.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The native function receives a clone of the handle, not the stored handle itself;
            // the clone call throws for a NoHandle object, and the finally block still undoes the
            // increment.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This path frees the object when destroy ran during the call, for example 1 → 2
                // on entry, 2 → 1 on destroy, 1 → 0 here, so freeing waits until the call
                // finishes.
                cleanable?.clean()
            }
        }
    }

    companion object

    // Asks the native side for a new handle to the same object and checks the status with the null
    // error handler, so a failure throws here before any import function runs.
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_clone_authenticatorimporter(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    

    // The password goes through FfiConverterOptionalString, so null is accepted and passed to the
    // native side as an absent value.
    @Throws(AuthenticatorImportException::class)override fun `importFrom2fas`(`contents`: kotlin.String, `password`: kotlin.String?): AuthenticatorImportResult {
            return FfiConverterTypeAuthenticatorImportResult.lift(
    callWithHandle {
    // Each call fills its own status object, so concurrent calls on one importer never share error
    // state.
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_2fas(it,
        FfiConverterString.lower(`contents`),FfiConverterOptionalString.lower(`password`),_status)
    // AuthenticatorImportException.ErrorHandler turns an error status into that exception; the raw
    // value is lifted only after this check passes.
    uniffiCheckCallStatus(AuthenticatorImportException.ErrorHandler, _status)
    value
}
    )
    }
    

    // Uses the same pattern as importFrom2fas, with an optional password for the Aegis JSON
    // contents.
    @Throws(AuthenticatorImportException::class)override fun `importFromAegisJson`(`contents`: kotlin.String, `password`: kotlin.String?): AuthenticatorImportResult {
            return FfiConverterTypeAuthenticatorImportResult.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_aegis_json(it,
        FfiConverterString.lower(`contents`),FfiConverterOptionalString.lower(`password`),_status)
    uniffiCheckCallStatus(AuthenticatorImportException.ErrorHandler, _status)
    value
}
    )
    }
    

    // Takes only the text contents; there is no password parameter for this format.
    @Throws(AuthenticatorImportException::class)override fun `importFromAegisTxt`(`contents`: kotlin.String): AuthenticatorImportResult {
            return FfiConverterTypeAuthenticatorImportResult.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_aegis_txt(it,
        FfiConverterString.lower(`contents`),_status)
    uniffiCheckCallStatus(AuthenticatorImportException.ErrorHandler, _status)
    value
}
    )
    }
    

    @Throws(AuthenticatorImportException::class)override fun `importFromBitwardenCsv`(`contents`: kotlin.String): AuthenticatorImportResult {
            return FfiConverterTypeAuthenticatorImportResult.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_bitwarden_csv(it,
        FfiConverterString.lower(`contents`),_status)
    uniffiCheckCallStatus(AuthenticatorImportException.ErrorHandler, _status)
    value
}
    )
    }
    

    @Throws(AuthenticatorImportException::class)override fun `importFromBitwardenJson`(`contents`: kotlin.String): AuthenticatorImportResult {
            return FfiConverterTypeAuthenticatorImportResult.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_bitwarden_json(it,
        FfiConverterString.lower(`contents`),_status)
    uniffiCheckCallStatus(AuthenticatorImportException.ErrorHandler, _status)
    value
}
    )
    }
    

    // Unlike the 2fas and Aegis JSON imports, the password here is a non-null String and is
    // lowered with FfiConverterString.
    @Throws(AuthenticatorImportException::class)override fun `importFromEnteEncrypted`(`contents`: kotlin.String, `password`: kotlin.String): AuthenticatorImportResult {
            return FfiConverterTypeAuthenticatorImportResult.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_ente_encrypted(it,
        FfiConverterString.lower(`contents`),FfiConverterString.lower(`password`),_status)
    uniffiCheckCallStatus(AuthenticatorImportException.ErrorHandler, _status)
    value
}
    )
    }
    

    @Throws(AuthenticatorImportException::class)override fun `importFromEnteTxt`(`contents`: kotlin.String): AuthenticatorImportResult {
            return FfiConverterTypeAuthenticatorImportResult.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_ente_txt(it,
        FfiConverterString.lower(`contents`),_status)
    uniffiCheckCallStatus(AuthenticatorImportException.ErrorHandler, _status)
    value
}
    )
    }
    

    @Throws(AuthenticatorImportException::class)override fun `importFromGoogleQr`(`contents`: kotlin.String): AuthenticatorImportResult {
            return FfiConverterTypeAuthenticatorImportResult.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_google_qr(it,
        FfiConverterString.lower(`contents`),_status)
    uniffiCheckCallStatus(AuthenticatorImportException.ErrorHandler, _status)
    value
}
    )
    }
    

    @Throws(AuthenticatorImportException::class)override fun `importFromLastpassJson`(`contents`: kotlin.String): AuthenticatorImportResult {
            return FfiConverterTypeAuthenticatorImportResult.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_lastpass_json(it,
        FfiConverterString.lower(`contents`),_status)
    uniffiCheckCallStatus(AuthenticatorImportException.ErrorHandler, _status)
    value
}
    )
    }
    

    // The only import that takes raw bytes; FfiConverterByteArray lowers them in place of a string
    // conversion.
    @Throws(AuthenticatorImportException::class)override fun `importFromPassZip`(`bytes`: kotlin.ByteArray): AuthenticatorImportResult {
            return FfiConverterTypeAuthenticatorImportResult.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_pass_zip(it,
        FfiConverterByteArray.lower(`bytes`),_status)
    uniffiCheckCallStatus(AuthenticatorImportException.ErrorHandler, _status)
    value
}
    )
    }
    

    @Throws(AuthenticatorImportException::class)override fun `importFromProtonAuthenticator`(`contents`: kotlin.String): AuthenticatorImportResult {
            return FfiConverterTypeAuthenticatorImportResult.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_proton_authenticator(it,
        FfiConverterString.lower(`contents`),_status)
    uniffiCheckCallStatus(AuthenticatorImportException.ErrorHandler, _status)
    value
}
    )
    }
    

    // The same native path as importFromProtonAuthenticator, with an added password that is
    // required and non-null.
    @Throws(AuthenticatorImportException::class)override fun `importFromProtonAuthenticatorWithPassword`(`contents`: kotlin.String, `password`: kotlin.String): AuthenticatorImportResult {
            return FfiConverterTypeAuthenticatorImportResult.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatorimporter_import_from_proton_authenticator_with_password(it,
        FfiConverterString.lower(`contents`),FfiConverterString.lower(`password`),_status)
    uniffiCheckCallStatus(AuthenticatorImportException.ErrorHandler, _status)
    value
}
    )
    }
    

    // Holds only the raw handle, not the wrapper, and runs once the counter logic or the cleaner
    // decides the native object can go.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // A zero handle comes only from the NoHandle constructor, so there is no native object
            // to free.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't free.
                return
            }
            val status = UniffiRustCallStatus()
            // Releases this wrapper's own handle; handles cloned for individual calls are passed
            // to the native functions and are not freed here.
            UniffiLib.uniffi_proton_authenticator_common_mobile_fn_free_authenticatorimporter(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
}
