/*
 * A search API exception that carries only a message.
 */
package unnamed

class MessageException4: SearchApiException {
    constructor(message: String) : super(message)
}
