/*
 * Maps an I/O timeout to a SocketTimeoutException and closes the socket once the timeout fires.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

/**
 * Throws a [SocketTimeoutException] if a read or write times out, and closes the underlying socket.
 */
internal class SocketTimeoutHandler(private val socket: Socket) : ll() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        // The cause is attached only when one is given.
        cause?.let { ioe.initCause(it) }
        return ioe
    }

    /**
     * Close failures are logged at WARNING rather than thrown. An AssertionError is logged only
     * when eh3.e accepts it and is rethrown otherwise.
     */
    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            fh3.a().log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            if (eh3.e(e)) {
                fh3.a().log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
