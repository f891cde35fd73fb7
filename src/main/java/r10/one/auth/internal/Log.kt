package r10.one.auth.internal

import java.io.PrintWriter
import java.io.StringWriter

/**
 * The SDK's log, under the tag "r10.one.auth".
 */
internal object Log {
    private const val TAG = "r10.one.auth"

    inline fun debug(message: () -> String) {
        if (android.util.Log.isLoggable(TAG, android.util.Log.DEBUG)) android.util.Log.d(TAG, message())
    }

    inline fun error(e: Throwable? = null, message: () -> String) {
        if (android.util.Log.isLoggable(TAG, android.util.Log.ERROR)) android.util.Log.e(TAG, message(), e)
    }

    fun Throwable.stackTraceAsString(): String = StringWriter().also { printStackTrace(PrintWriter(it)) }.toString()
}
