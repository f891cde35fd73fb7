package unnamed

/**
 * AppLog's message and warning logs, for Kotlin callers in this package.
 */
fun logMessage(tag: String, message: String?) {
    AppLog.logMessage(tag, message)
}

fun logWarning(tag: String, message: String?) {
    AppLog.logWarning(tag, message)
}
