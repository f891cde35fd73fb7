/*
 * API error that carries only a message and no cause.
 */
package unnamed

class MessageException6(
    message: String,
) : ApiError(message)
