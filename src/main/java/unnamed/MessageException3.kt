/*
 * Exception type whose only content is the message passed to the base Exception.
 */
package unnamed

class MessageException3(message: String) : Exception(message)
