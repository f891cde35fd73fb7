/*
 * An exception that carries only a message string and adds no behaviour of its own.
 */
package unnamed

class MessageException2(message: String) : Exception(message)
