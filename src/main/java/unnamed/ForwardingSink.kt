/*
 * Passes every okio sink call straight to a wrapped sink, so subclasses override only the calls
 * whose behavior they change.
 */
package unnamed

import java.io.IOException
import okio.Buffer
import okio.Sink as DataSink

/**
 * Forwards calls on [delegate]. Override this when you want to transparently add behavior
 * to another sink.
 */
abstract class ForwardingSink(
    @get:JvmName("delegate") val delegate: DataSink
) : DataSink {
    /**
     * Level ERROR rejects Kotlin calls to this function, and its JVM name keeps it from clashing
     * with the property getter, which is also named delegate.
     */
    @JvmName("-deprecated_delegate")
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "delegate"),
        level = DeprecationLevel.ERROR
    )
    fun delegate(): DataSink = delegate

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) = delegate.write(source, byteCount)

    @Throws(IOException::class)
    override fun flush() = delegate.flush()

    override fun timeout() = delegate.timeout()

    override fun close() = delegate.close()

    override fun toString() = "${this::class.java.simpleName}($delegate)"
}
