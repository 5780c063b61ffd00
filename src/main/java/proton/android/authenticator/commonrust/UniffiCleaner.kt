package proton.android.authenticator.commonrust

import com.sun.jna.internal.Cleaner

/**
 * Runs a clean action once its object is unreachable, or earlier through clean(). Backed by JNA's
 * cleaner, which needs no Android API level.
 */
interface UniffiCleaner {
    fun interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): Cleanable

    companion object {
        fun create(): UniffiCleaner = object : UniffiCleaner {
            override fun register(value: Any, cleanUpTask: Runnable): Cleanable =
                Cleaner.getCleaner().register(value, cleanUpTask).let { Cleanable(it::clean) }
        }
    }
}
