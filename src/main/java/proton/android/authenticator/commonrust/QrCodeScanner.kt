package proton.android.authenticator.commonrust

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a Rust-side scanner handle. callCounter starts at 1 for the owner's reference; each call
 * adds one while it runs, and the Rust object is freed only when the count falls to zero.
 */
public open class QrCodeScanner: Disposable, AutoCloseable, QrCodeScannerInterface
{

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registers the free action with the cleaner so that clean() in destroy() or
        // callWithHandle releases the Rust object.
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
        // The compare-and-set lets only the first destroy() or close() drop the owner's count. A
        // second decrement could free the handle while a call is still running.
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

    
    // A NoHandle object has handle 0 and has no Rust object to clone, so it throws here. Each call
    // receives a fresh clone rather than the stored handle.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_clone_qrcodescanner(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    constructor() :
        this(UniffiWithHandle, 
    UniffiRustCallStatus().let { status ->
    UniffiLib.uniffi_proton_authenticator_common_mobile_fn_constructor_qrcodescanner_new(status).also {
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    }
})

    /**
     * @suppress
     */
    override fun `scanQrCode`(`image`: ByteArray) : String? {
            // The returned buffer is lifted into a String that may be null.
            return FfiConverterOptionalString.lift(
    callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_qrcodescanner_scan_qr_code(it, 
        FfiConverterByteArray.lower(`image`),status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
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
            UniffiLib.uniffi_proton_authenticator_common_mobile_fn_free_qrcodescanner(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    // Example: an idle object has a count of 1, and two concurrent calls raise it to 3. If
    // destroy() runs meanwhile, the count drops to 2, and the last call to finish brings it to 0
    // and triggers the free.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // This stops c + 1 from wrapping to a negative count.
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
