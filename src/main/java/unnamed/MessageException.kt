/*
 * Internal exception that carries only a message, as a SearchApiException subtype.
 */
package unnamed

internal class MessageException(message: String) : SearchApiException(message)
