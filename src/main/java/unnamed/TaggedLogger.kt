/*
 * Writes to Android's Log under a fixed tag, formats messages with String.format and appends the
 * stack trace of any throwable. Output at DEBUG priority or lower is dropped unless the instance's
 * debug flag is set. When it is printed, it is prefixed with a caller frame found by scanning the
 * current thread's stack from the debugLevel index. Results of 4000 characters or more are split
 * by line and then into 4000-character chunks. log is synchronized, so chunks from concurrent
 * calls on one instance do not interleave.
 */
package unnamed

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

abstract class TaggedLogger(
    val tag: String = "",
    var debugLevel: Int = 5,
) {
    companion object {
        @Deprecated(
            "Using this method will have no effect.",
            replaceWith = ReplaceWith("`loggerInstance.setDebug(<true/false>)`")
        )
        fun setDebug(value: Boolean) {
            // No-op
        }

        @Deprecated(
            "Using this method will have no effect.",
            replaceWith = ReplaceWith("`loggerInstance.setDebugLevel(<value>)`")
        )
        fun setDebugLevel(value: Int) {
            // No-op
        }
    }

    /**
     * Gates DEBUG and VERBOSE output and is off by default.
     */
    var debug = false

    fun getCallerLocation(): String {
        val stackTrace = Thread.currentThread().stackTrace
        // Clamps debugLevel into 0..size-1 and writes it back, so later calls use the clamped
        // value. For example, 5 with a 3-frame stack becomes 2.
        debugLevel =
            if (debugLevel >= stackTrace.size) stackTrace.size - 1 else if (debugLevel < 0) 0 else debugLevel
        val start: Int = debugLevel.coerceAtMost(stackTrace.size)
        var caller: StackTraceElement? = null
        // Returns the first frame at or after the start index whose class name differs from this
        // logger's runtime class, or an empty string if there is none.
        for (element in stackTrace.drop(start)) {
            if (element.className != javaClass.name) {
                caller = element
                break
            }
        }
        return if (caller != null) "${caller.className}#${caller.methodName}:${caller.lineNumber} " else ""
    }

    fun error(t: Throwable?, message: String?, vararg args: Any?) =
        log(Log.ERROR, t, message, *args)

    fun info(message: String?, vararg o: Any?) = log(Log.INFO, null, message, *o)

    /**
     * Logs at WARN, not INFO.
     */
    fun infoThrowable(t: Throwable?, message: String?, vararg o: Any?) =
        log(Log.WARN, t, message, *o)

    fun debug(message: String?, vararg o: Any?) {
        log(Log.DEBUG, null, message, *o)
    }

    fun debugThrowable(t: Throwable?, message: String?, vararg o: Any?) {
        log(Log.DEBUG, t, message, *o)
    }

    @Synchronized
    fun log(priority: Int, t: Throwable?, message: String?, vararg o: Any?) {
        if (priority <= Log.DEBUG && !debug) {
            return
        } else {
            val sw = StringWriter(256)
            if (priority <= Log.DEBUG)
                sw.append(getCallerLocation())
            // Formats only when arguments are given and the message is non-empty. Otherwise the
            // message is appended as is, and a null message appends "null".
            val msg = if (o.isEmpty() || message.isNullOrEmpty()) message else String.format(
                message, *o
            )
            sw.append(msg)
            if (t != null) {
                sw.append("\nCaused by: ")
                val pw = PrintWriter(sw, false)
                t.printStackTrace(pw)
                pw.flush()
            }
            val result: String = sw.toString()
            // ASSERT results of 4000 characters or more are not printed at all. Results that long
            // at other priorities are split.
            if (result.length < 4000 || priority != Log.ASSERT) {
                if (result.length < 4000) Log.println(priority, tag, result) else {
                    // Splits on newlines first and then cuts each line into 4000-character parts.
                    // For example, a 9000-character line is printed as 4000, 4000 and 1000.
                    val lines = result.split("\n")
                    lines.forEach { line ->
                        //in case of single large line, split it to parts of length 4000
                        val parts = line.chunked(4000)
                        parts.forEach {
                            when (priority) {
                                Log.ASSERT -> {
                                    // assert-priority parts are not printed
                                }

                                else -> {
                                    Log.println(priority, tag, it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
