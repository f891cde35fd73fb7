/*
 * A ConnectException that carries a message plus a cause, which the overridden cause property
 * returns.
 */
package unnamed

import java.net.ConnectException

class WrappedConnectException(message: String, override val cause: Throwable?) :
    ConnectException(message)
