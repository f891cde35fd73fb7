/*
 * Exception type that carries only a message, built on ValidationException2.
 */
package unnamed

open class SearchApiException : ValidationException2 {
    constructor(message: String) : super(message)
}
