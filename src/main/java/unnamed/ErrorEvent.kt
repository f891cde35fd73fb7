package unnamed

/**
 * An error inside the in-app messaging SDK, as its error callback receives it.
 */
class ErrorEvent(message: String) : Exception(message)
