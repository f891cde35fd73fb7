/*
 * A SocketTimeoutException that also exposes the supplied cause through the overridden property.
 */
package unnamed

import java.net.SocketTimeoutException

class SocketTimeoutWithCause(message: String, override val cause: Throwable?) :
    SocketTimeoutException(message)
