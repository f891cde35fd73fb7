package unnamed

/** Log tag of the reservation flow's tracking messages. */
const val GA_OUT_LINK = "GA_OUT_LINK"

/**
 * Short names for AppLog's debug, error and message logs.
 */
object AppLogger {
    fun d(message: String) = AppLog.debug(AppLog.TAG, message)

    fun e(tag: String, message: String) = AppLog.error(tag, message)

    fun log(tag: String, message: String) = AppLog.logMessage(tag, message)
}
