package unnamed

import okio.Buffer as Buffer2
import okio.Sink as DataSink

/**
 * Wraps a [DataSink] and increments a count of the number of bytes written.
 */
internal class CountingSink(
    private val delegate: DataSink,
) : DataSink by delegate {
    var bytesWritten = 0L
        private set

    override fun write(source: Buffer2, byteCount: Long) {
        delegate.write(source, byteCount)
        // Added only after the delegate returns, so a throwing write is never counted.
        bytesWritten += byteCount
    }
}
