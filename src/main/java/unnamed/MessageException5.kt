/*
 * An ApiError subtype that carries only a message, passed straight to its parent.
 */
package unnamed

class MessageException5(message: String) : ApiError(message)
