package unnamed

/**
 * Throwable that carries a message.
 *
 * @param message The message of the throwable.
 */
class MessageThrowable(message: String) : Throwable(message)
