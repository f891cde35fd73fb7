package unnamed

/**
 * What the analytics SDK hands to its error callback.
 */
class ErrorReport(message: String, cause: Throwable?) : Exception(message, cause)
