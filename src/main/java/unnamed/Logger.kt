package unnamed

import android.util.Log

/**
 * A tagged logger for the SDKs. Messages are formatted with String.format only when arguments are
 * given. The companion forwards the app-wide login-flow and crash records to AppLog.
 */
class Logger(private val tag: String = "Analytics") {

    fun log(message: String, vararg args: Any?) {
        Log.d(tag, format(message, args))
    }

    fun debug(message: String?, vararg args: Any?) {
        Log.d(tag, format(message, args))
    }

    fun debug(throwable: Throwable?, message: String?, vararg args: Any?) {
        Log.d(tag, format(message, args), throwable)
    }

    fun info(message: String?, vararg args: Any?) {
        Log.i(tag, format(message, args))
    }

    fun d(throwable: Throwable?, message: String?) {
        Log.d(tag, message ?: "", throwable)
    }

    fun error(throwable: Throwable?, message: String?, vararg args: Any?) {
        Log.e(tag, format(message, args), throwable)
    }

    fun errorWithThrowable(throwable: Throwable?, message: String?) {
        Log.e(tag, message ?: "", throwable)
    }

    fun logError(throwable: Throwable?, message: String?) {
        Log.e(tag, message ?: "", throwable)
    }

    private fun format(message: String?, args: Array<out Any?>): String =
        if (message.isNullOrEmpty() || args.isEmpty()) message ?: "" else String.format(message, *args)

    companion object {
        @JvmStatic
        fun logLoginFlow(message: String) = AppLog.logLoginFlow(message)

        @JvmStatic
        fun recordException(throwable: Throwable?) = AppLog.recordException2(throwable)

        @JvmStatic
        fun recordReservationStatus(status: String) = AppLog.recordReservationStatus(status)
    }
}
