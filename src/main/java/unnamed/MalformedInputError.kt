/*
 * A charset input error whose message is passed in; the input length is always zero.
 */
package unnamed

import java.nio.charset.MalformedInputException

open class MalformedInputError : MalformedInputException {
    final override val message: String

    constructor(message: String) : super(0) {
        this.message = message
    }
}
