/*
 * Exception type carrying a message plus an optional cause.
 */
package unnamed

open class WrappedException(message: String, cause: Throwable? = null) : Exception(message, cause)
