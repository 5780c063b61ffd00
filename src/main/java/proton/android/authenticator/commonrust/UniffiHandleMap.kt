package proton.android.authenticator.commonrust

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Holds Kotlin objects that native code refers to by handle. Handles are odd, so they never look
 * like a native object's handle, which is even.
 */
internal class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(1)

    fun insert(obj: T): Long = counter.getAndAdd(2).also { map[it] = obj }

    fun get(handle: Long): T = map[handle] ?: throw InternalException("UniffiHandleMap.get: Invalid handle")

    fun clone(handle: Long): Long = insert(get(handle))

    fun remove(handle: Long): T = map.remove(handle) ?: throw InternalException("UniffiHandleMap.remove: Invalid handle")
}
