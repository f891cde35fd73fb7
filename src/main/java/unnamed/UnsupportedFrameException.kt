/*
 * Wraps an unsupported WebSocket frame in an IllegalArgumentException that coroutines can copy
 * when rethrowing it.
 */
package unnamed

import io.ktor.websocket.Frame
import kotlinx.coroutines.CopyableThrowable

/**
 * Raised when a frame type is not supported.
 */
internal class UnsupportedFrameException(val frame: Frame) :
    IllegalArgumentException("Unsupported frame type: $frame"),
    CopyableThrowable<UnsupportedFrameException> {
    override fun createCopy(): UnsupportedFrameException {
        val e = UnsupportedFrameException(frame)
        // The copy keeps this instance as its cause, so the original trace stays reachable.
        e.initCause(this)
        return e
    }
}
