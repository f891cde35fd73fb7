/*
 * Internal ApiException subtype that is built from a message string alone.
 */
package unnamed

internal class WrappedMessageException(message: String) : ApiException(message)
