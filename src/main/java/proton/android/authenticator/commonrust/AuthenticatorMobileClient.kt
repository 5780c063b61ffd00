/*
 * Wraps one native authenticator client object, reached through a Long handle, and exposes its
 * entry operations as Kotlin methods. Each method runs through callWithHandle, which counts
 * in-flight calls on callCounter so that the native object is freed only after destroy and every
 * running call have finished. Inside that, arguments are lowered by FfiConverter objects, the
 * native function fills a call status, and the result is lifted back into Kotlin models or an
 * AuthenticatorException. Freeing goes through the cleanable registered at construction, which
 * runs UniffiCleanAction on the stored handle.
 */
package proton.android.authenticator.commonrust

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import proton.android.authenticator.FfiConverterTypeAuthenticatorEntryModel
import proton.android.authenticator.FfiConverterTypeAuthenticatorEntrySteamCreateParameters
import proton.android.authenticator.FfiConverterTypeAuthenticatorEntryTotpCreateParameters
import proton.android.authenticator.FfiConverterTypeAuthenticatorEntryTotpParameters
import proton.android.authenticator.FfiConverterTypeAuthenticatorEntryUpdateContents

class AuthenticatorMobileClient:
    Disposable,
    AutoCloseable,
    AuthenticatorMobileClientInterface {
    
    /**
     * Takes a handle already obtained from native code and registers this object with the cleaner,
     * so the handle gets freed once clean() is invoked.
     */
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // Zero marks an object with no native counterpart; the clean action returns early on it,
        // and uniffiCloneHandle throws for it.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * Asks the native constructor for a new client and hands the returned handle to the
     * UniffiWithHandle constructor, which registers the cleanup.
     */
    constructor() :
        this(UniffiWithHandle, 
    uniffiRustCall() { status ->
    UniffiLib.uniffi_proton_authenticator_common_mobile_fn_constructor_authenticatormobileclient_new(status)
})

    /**
     * Guards destroy so that repeated destroy or close calls remove the creation reference from
     * callCounter just once.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the creation reference; each running call adds 1, and reaching 0 means the
     * native object may be freed.
     */
    private val callCounter = AtomicLong(1)

    /**
     * Owned by this object; callers receive a clone of it rather than this value.
     */
    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If calls are still running, the counter stays above zero here and the last
                // call's finally block does the clean instead. Example: one call in flight gives
                // 2, destroy drops it to 1, and the call's exit drops it to 0 and cleans.
                cleanable?.clean()
            }
        }
    }

    /**
     * Lets the object be used in Kotlin use blocks; it adds nothing beyond destroy.
     */
    @Synchronized
    override fun close() {
        destroy()
    }

    /**
     * Increment the call counter, if it is still positive.  If the call counter is already 0,
     * throw an exception because the object has already been destroyed.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Retries until the compare-and-set wins, so concurrent callers never lose an increment
        // and no call starts after the count has reached zero.
        while (true) {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
            // Note: this is safe from overflow because:
            // - `Long.MAX_VALUE`` calls can execute simultaneously before incrementing is restricted
            // - at maximum `Long.MAX`` threads, and each call uses `try-finally` to clean up.
            if (this.callCounter.compareAndSet(c, c + 1L)) {
                break
            }
        }
        // This decrement always matches the increment we performed above.
        try {
            // The block receives a newly cloned handle from native code, not the stored field.
            return block(this.uniffiCloneHandle())
        } finally {
            // Pairs with the increment above even when the block throws, so a destroy that
            // happened during the call still frees the object here.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Matches the zero handle set by the NoHandle constructor.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            // Frees the native object for this handle. Errors are routed through the null error
            // handler rather than AuthenticatorException.
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.uniffi_proton_authenticator_common_mobile_fn_free_authenticatormobileclient(handle, status)
            }
        }
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // Catches use of a NoHandle object before any native call is made with a zero handle.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_proton_authenticator_common_mobile_fn_clone_authenticatormobileclient(handle, status)
        }
    }

    /**
     * Every method below follows this shape. It lowers its arguments, calls the native method with
     * the cloned handle and a status, then lifts the return value. A failure status is raised as
     * AuthenticatorException. Here each byte array in the list is converted and the native result
     * comes back as a list of entry models.
     */
    @Throws(AuthenticatorException::class)
    override fun `deserializeEntries`(`entries`: List<ByteArray>): List<proton.android.authenticator.AuthenticatorEntryModel> {
        return callWithHandle {
    FfiConverterSequenceTypeAuthenticatorEntryModel.lift(uniffiRustCallWithError(AuthenticatorException) { _status ->
        UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_deserialize_entries(it,
        
            FfiConverterSequenceByteArray.lower(`entries`),_status
)
    })
}
    }
    /**
     * Single-entry form of deserializeEntries: one byte array in, one entry model out.
     */
    @Throws(AuthenticatorException::class)
    override fun `deserializeEntry`(`entry`: ByteArray): proton.android.authenticator.AuthenticatorEntryModel {
        return callWithHandle {
    FfiConverterTypeAuthenticatorEntryModel.lift(uniffiRustCallWithError(AuthenticatorException) { _status ->
        UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_deserialize_entry(it,
        
            FfiConverterByteArray.lower(`entry`),_status
)
    })
}
    }
    /**
     * The URI string is lowered as-is; any parsing happens natively and a rejected URI surfaces as
     * AuthenticatorException.
     */
    @Throws(AuthenticatorException::class)
    override fun `entryFromUri`(`uri`: kotlin.String): proton.android.authenticator.AuthenticatorEntryModel {
        return callWithHandle {
    FfiConverterTypeAuthenticatorEntryModel.lift(uniffiRustCallWithError(AuthenticatorException) { _status ->
        UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_entry_from_uri(it,
        
            FfiConverterString.lower(`uri`),_status
)
    })
}
    }
    /**
     * Lowers the whole list in one sequence and returns the native result as a single string.
     */
    @Throws(AuthenticatorException::class)
    override fun `exportEntries`(`entries`: List<proton.android.authenticator.AuthenticatorEntryModel>): kotlin.String {
        return callWithHandle {
    FfiConverterString.lift(uniffiRustCallWithError(AuthenticatorException) { _status ->
        UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_export_entries(it,
        
            FfiConverterSequenceTypeAuthenticatorEntryModel.lower(`entries`),_status
)
    })
}
    }
    /**
     * The entries are lowered first and the password second; this order must match the native
     * function's parameter order.
     */
    @Throws(AuthenticatorException::class)
    override fun `exportEntriesWithPassword`(`entries`: List<proton.android.authenticator.AuthenticatorEntryModel>, `password`: kotlin.String): kotlin.String {
        return callWithHandle {
    FfiConverterString.lift(uniffiRustCallWithError(AuthenticatorException) { _status ->
        UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_export_entries_with_password(it,
        
            FfiConverterSequenceTypeAuthenticatorEntryModel.lower(`entries`),FfiConverterString.lower(`password`),_status
)
    })
}
    }
    /**
     * The same time value is passed for the whole batch, and the native result is lifted as a list
     * of code responses.
     */
    @Throws(AuthenticatorException::class)
    override fun `generateCodes`(`entries`: List<proton.android.authenticator.AuthenticatorEntryModel>, `time`: kotlin.ULong): List<proton.android.authenticator.AuthenticatorCodeResponseModel> {
        return callWithHandle {
    FfiConverterSequenceTypeAuthenticatorCodeResponseModel.lift(uniffiRustCallWithError(AuthenticatorException) { _status ->
        UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_generate_codes(it,
        
            FfiConverterSequenceTypeAuthenticatorEntryModel.lower(`entries`),FfiConverterULong.lower(`time`),_status
)
    })
}
    }
    /**
     * Sends the full entry model and returns only its TOTP parameters.
     */
    @Throws(AuthenticatorException::class)
    override fun `getTotpParams`(`entry`: proton.android.authenticator.AuthenticatorEntryModel): proton.android.authenticator.AuthenticatorEntryTotpParameters {
        return callWithHandle {
    FfiConverterTypeAuthenticatorEntryTotpParameters.lift(uniffiRustCallWithError(AuthenticatorException) { _status ->
        UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_get_totp_params(it,
        
            FfiConverterTypeAuthenticatorEntryModel.lower(`entry`),_status
)
    })
}
    }
    /**
     * Builds an entry from Steam creation parameters; the native call produces the resulting
     * model.
     */
    @Throws(AuthenticatorException::class)
    override fun `newSteamEntryFromParams`(`params`: proton.android.authenticator.AuthenticatorEntrySteamCreateParameters): proton.android.authenticator.AuthenticatorEntryModel {
        return callWithHandle {
    FfiConverterTypeAuthenticatorEntryModel.lift(uniffiRustCallWithError(AuthenticatorException) { _status ->
        UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_new_steam_entry_from_params(it,
        
            FfiConverterTypeAuthenticatorEntrySteamCreateParameters.lower(`params`),_status
)
    })
}
    }
    /**
     * Same path as newSteamEntryFromParams, but lowers TOTP creation parameters.
     */
    @Throws(AuthenticatorException::class)
    override fun `newTotpEntryFromParams`(`params`: proton.android.authenticator.AuthenticatorEntryTotpCreateParameters): proton.android.authenticator.AuthenticatorEntryModel {
        return callWithHandle {
    FfiConverterTypeAuthenticatorEntryModel.lift(uniffiRustCallWithError(AuthenticatorException) { _status ->
        UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_new_totp_entry_from_params(it,
        
            FfiConverterTypeAuthenticatorEntryTotpCreateParameters.lower(`params`),_status
)
    })
}
    }
    /**
     * Returns one byte array per lifted element; deserializeEntries accepts a list of byte arrays
     * in the same form.
     */
    @Throws(AuthenticatorException::class)
    override fun `serializeEntries`(`entries`: List<proton.android.authenticator.AuthenticatorEntryModel>): List<ByteArray> {
        return callWithHandle {
    FfiConverterSequenceByteArray.lift(uniffiRustCallWithError(AuthenticatorException) { _status ->
        UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_serialize_entries(it,
        
            FfiConverterSequenceTypeAuthenticatorEntryModel.lower(`entries`),_status
)
    })
}
    }
    /**
     * Single-entry form of serializeEntries.
     */
    @Throws(AuthenticatorException::class)
    override fun `serializeEntry`(`entry`: proton.android.authenticator.AuthenticatorEntryModel): ByteArray {
        return callWithHandle {
    FfiConverterByteArray.lift(uniffiRustCallWithError(AuthenticatorException) { _status ->
        UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_serialize_entry(it,
        
            FfiConverterTypeAuthenticatorEntryModel.lower(`entry`),_status
)
    })
}
    }
    /**
     * Lowers the entry and the update separately and returns the model lifted from the native
     * result. The caller uses the returned value, not the argument.
     */
    @Throws(AuthenticatorException::class)
    override fun `updateEntry`(`entry`: proton.android.authenticator.AuthenticatorEntryModel, `update`: proton.android.authenticator.AuthenticatorEntryUpdateContents): proton.android.authenticator.AuthenticatorEntryModel {
        return callWithHandle {
    FfiConverterTypeAuthenticatorEntryModel.lift(uniffiRustCallWithError(AuthenticatorException) { _status ->
        UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_authenticatormobileclient_update_entry(it,
        
            FfiConverterTypeAuthenticatorEntryModel.lower(`entry`),FfiConverterTypeAuthenticatorEntryUpdateContents.lower(`update`),_status
)
    })
}
    }

    /**
     * Empty, but gives extension functions a place to attach at class level.
     */
    companion object
}
