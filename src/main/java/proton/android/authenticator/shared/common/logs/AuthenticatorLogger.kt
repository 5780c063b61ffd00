package proton.android.authenticator.shared.common.logs

import android.util.Log

/**
 * The app's log: each line goes to logcat and is kept in memory, the latest MAX_LINES of them, for the logs screen.
 */
object AuthenticatorLogger {

    private const val MAX_LINES = 500

    private val lines = ArrayDeque<String>()

    val logs: List<String>
        get() = synchronized(lines) { lines.toList() }

    fun i(tag: String, message: String) {
        Log.i(tag, message)
        keep("I", tag, message)
    }

    fun w(tag: String, message: String) {
        Log.w(tag, message)
        keep("W", tag, message)
    }

    fun w(tag: String, throwable: Throwable) {
        Log.w(tag, throwable)
        keep("W", tag, throwable.stackTraceToString())
    }

    private fun keep(level: String, tag: String, message: String) = synchronized(lines) {
        if (lines.size == MAX_LINES) lines.removeFirst()
        lines.addLast("$level/$tag: $message")
    }

}
