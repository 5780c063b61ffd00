package proton.android.authenticator.commonrust

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a native handle. The handle is freed once destroy or close has run and no call is in
 * flight, or by the cleaner when the object becomes unreachable.
 */
open class MobileCurrentTimeProviderImpl: Disposable, AutoCloseable, MobileCurrentTimeProvider
{

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the object's own reference. Each in-flight call adds 1, and the handle is
    // freed when the count reaches 0.
    private val callCounter = AtomicLong(1)

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    public constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // NoHandle objects have handle 0 and no cleanable. Cloning their handle throws, and cleanup
    // skips freeing.
    public constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    public fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        val result = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_clone_mobilecurrenttimeprovider(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return result
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Checked before incrementing, so c + 1 can never wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a cloned handle. The raised counter keeps this.handle from being
            // freed while it is cloned.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    override fun now(): ULong =
        FfiConverterULong.lift(
            callWithHandle {
                val status = UniffiRustCallStatus()
                val result = UniffiLib.uniffi_proton_authenticator_common_mobile_fn_method_mobilecurrenttimeprovider_now(it, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                result
            }
        )

    companion object

    // Holds only the handle, never the wrapper, so the wrapper can become unreachable and the
    // cleaner can run.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_proton_authenticator_common_mobile_fn_free_mobilecurrenttimeprovider(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
}
