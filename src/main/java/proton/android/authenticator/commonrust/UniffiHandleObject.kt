package proton.android.authenticator.commonrust

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * The handle counting the generated wrappers each repeat, shared by the wrappers written here: the
 * count starts at 1 for the owner, every call holds one more and passes a fresh clone, and the
 * native object is freed when the count reaches 0.
 */
abstract class UniffiHandleObject internal constructor(
    protected val handle: Long,
    private val cloneFn: (Long, UniffiRustCallStatus) -> Long,
    freeFn: (Long, UniffiRustCallStatus) -> Unit,
) : Disposable, AutoCloseable {
    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1)
    private val cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle, freeFn))

    override fun destroy() {
        if (wasDestroyed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0L) {
            cleanable.clean()
        }
    }

    @Synchronized
    override fun close() {
        destroy()
    }

    fun uniffiCloneHandle(): Long = uniffiRustCall { status -> cloneFn(handle, status) }

    internal fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = callCounter.get()
            if (c == 0L) throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
        } while (!callCounter.compareAndSet(c, c + 1L))
        try {
            return block(uniffiCloneHandle())
        } finally {
            if (callCounter.decrementAndGet() == 0L) cleanable.clean()
        }
    }

    // Holds only the handle, so the wrapper itself can become unreachable.
    private class UniffiCleanAction(private val handle: Long, private val freeFn: (Long, UniffiRustCallStatus) -> Unit) : Runnable {
        override fun run() {
            uniffiRustCall { status -> freeFn(handle, status) }
        }
    }
}
