package proton.android.authenticator.commonrust

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * This class follows the same counting rules as QrCodeScanner. callCounter starts at 1 for the
 * owner, each call holds one extra count, and the Rust object is freed when the count reaches
 * zero.
 */
public open class SyncOperationChecker: Disposable, AutoCloseable, SyncOperationCheckerInterface
{

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registers the free action so that clean() on the last decrement releases the Rust
        // object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    /**
     * @suppress
     */
    override fun destroy() {
        // Only the first destroy() or close() gives up the owner's count. Repeated calls do
        // nothing, so a running call cannot lose its handle early.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement aligns with the AtomicLong initializer in our constructor.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * @suppress
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    private val callCounter: AtomicLong = AtomicLong(1)

    
    // Throws on a NoHandle object, whose handle is 0. Otherwise each call gets its own cloned
    // handle from Rust.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_clone_syncoperationchecker(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    constructor() :
        this(UniffiWithHandle, 
    UniffiRustCallStatus().let { status ->
    UniffiLib.uniffi_proton_authenticator_common_mobile_fn_constructor_syncoperationchecker_new(status).also {
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    }
})

    /**
     * @suppress
     */
    @Throws(AuthenticatorException::class)
    
    override fun `calculateOperations`(`remote`: List<RemoteEntry>, `local`: List<LocalEntry>) : List<EntryOperation> {
            return FfiConverterSequenceTypeEntryOperation.lift(
    callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_syncoperationchecker_calculate_operations(it, 
        FfiConverterSequenceTypeRemoteEntry.lower(`remote`),
        FfiConverterSequenceTypeLocalEntry.lower(`local`),status)
    // Failures here are raised as AuthenticatorException, unlike the other calls, which use the
    // null error handler.
    uniffiCheckCallStatus(AuthenticatorException.ErrorHandler, status)
    result
})
    }
    

    

    companion object

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_proton_authenticator_common_mobile_fn_free_syncoperationchecker(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    // Example: an idle count of 1 rises to 2 during a call. If destroy() lands mid-call it becomes
    // 1, and the finally block takes it to 0 and frees.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to go past Long.MAX_VALUE, because the increment would otherwise wrap to a
            // negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }
}
