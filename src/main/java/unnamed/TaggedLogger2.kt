/*
 * Writes tagged messages to Android's Log, formatting printf-style arguments, appending a
 * throwable's stack trace and splitting long output. Messages at DEBUG or below are dropped unless
 * setDebug(true) was called. When kept, they are prefixed with the first stack frame outside this
 * class, searched from index minLevel onward. log is synchronized, so calls on one instance run
 * one at a time.
 */
package unnamed

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.math.min

open class TaggedLogger2(private val tag: String) {

    private var debugEnabled: Boolean = false
    /**
     * Stack index where the caller search starts; getCallerLocation clamps it into the array's
     * bounds and stores the clamped value back.
     */
    private var minLevel: Int = 5

    fun debug(message: String?, vararg args: Any?) {
        log(Log.DEBUG, null, message, *args)
    }

    fun debugWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
        log(Log.DEBUG, t, message, *args)
    }

    fun error(message: String?, vararg args: Any?) {
        log(Log.ERROR, null, message, *args)
    }

    fun errorWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
        log(Log.ERROR, t, message, *args)
    }

    fun info(message: String?, vararg args: Any?) {
        log(Log.INFO, null, message, *args)
    }

    fun getCallerLocation(): String {
        val stackTrace = Thread.currentThread().stackTrace

        // Clamp minLevel to the stack bounds
        if (minLevel >= stackTrace.size) {
            minLevel = stackTrace.size - 1
        } else if (minLevel < 0) {
            minLevel = 0
        }


        val minIndex = min(minLevel, stackTrace.size)
        val maxIndex = stackTrace.size

        var index = minIndex
        // Advances past frames whose class name equals this instance's runtime class, so the first
        // frame from elsewhere is reported as the caller.
        while (index < maxIndex && stackTrace[index].className == javaClass.name) {
            index++
        }

        // If every frame from the start index belongs to this class, no location prefix is
        // written.
        var caller = if (index < maxIndex) stackTrace[index] else null
        if (caller == null) {
            return ""
        }

        return "${caller.className}#${caller.methodName}:${caller.lineNumber} "
    }

    @Synchronized
    fun log(level: Int, throwable: Throwable?, message: String?, vararg args: Any?) {
        // Debug logs are written only when debug output is enabled
        if (level <= Log.DEBUG && !debugEnabled) {
            return
        }

        val writer = StringWriter(256)
        if (level <= Log.DEBUG) {
            writer.append(getCallerLocation())
        }

        var text = message
        // Formatting runs only when arguments are given, so a message containing % but no args is
        // printed as is. A null message is appended as the text null.
        if (!text.isNullOrEmpty() && args.isNotEmpty()) {
            text = String.format(text, *args)
        }
        writer.append(text)

        if (throwable != null) {
            writer.append("\nCaused by: ")
            val pw = PrintWriter(writer, false)
            throwable.printStackTrace(pw)
            pw.flush()
        }

        var msg = writer.toString()

        // ASSERT-level messages are never printed, in either branch. Output under 4000 characters
        // goes out in one call. Longer output is split at newlines and then into 4000-character
        // chunks, so a single 9000-character line prints as 4000, 4000 and 1000.
        if (msg.length < 4000 && level == Log.ASSERT) {
            // NOP
        } else if (msg.length < 4000) {
            Log.println(level, tag, msg);
        } else {
            for (message in msg.split("\n")) {
                for (subMessage in message.chunked(4000)) {
                    if (level == Log.ASSERT) {
                        continue
                    }

                    Log.println(level, tag, subMessage);
                }
            }
        }
    }

    fun warn(message: String?, vararg args: Any?) {
        log(Log.WARN, null, message, *args)
    }

    fun warnWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
        log(Log.WARN, t, message, *args)
    }

    fun setDebug(debug: Boolean) {
        debugEnabled = debug
    }

    fun setDebugLevel(minLevel: Int) {
        this.minLevel = minLevel
    }

    companion object {
        /**
         * Using this method will have no effect.
         *
         * Please use `loggerInstance.setDebug(<true/false>)`.
         */
        @Deprecated(
            message = "Using this method will have no effect.",
            replaceWith = ReplaceWith("`loggerInstance.setDebug(<true/false>)`")
        )
        fun setDebug(enabled: Boolean) {}

        /**
         * Using this method will have no effect.
         *
         * Please use `loggerInstance.setDebugLevel(<value>)`.
         */
        @Deprecated(
            message = "Using this method will have no effect.",
            replaceWith = ReplaceWith("`loggerInstance.setDebugLevel(<value>)`")
        )
        fun setDebugLevel(level: Int) {}
    }
}
