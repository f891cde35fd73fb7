/*
 * Defines an IllegalStateException type with an optional cause.
 */
package unnamed

internal class SlideStateException : IllegalStateException {
    constructor(message: String, cause: Throwable?) : super(message, cause)

    constructor(message: String) : this(message, null)
}
