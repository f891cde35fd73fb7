package unnamed

/**
 * Records a caught exception (AppLog.recordException), for Kotlin callers in this package.
 */
fun recordException(throwable: Throwable) {
    AppLog.recordException(throwable)
}
