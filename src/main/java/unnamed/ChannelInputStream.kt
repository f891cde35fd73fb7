/*
 * Exposes a ReadChannel as a blocking InputStream by passing each read to a ChannelReadLoop, whose
 * suspending pump waits for the caller's buffer, fills it from the channel and reports the count.
 * Once the channel returns -1, the scope job completes, and close then only needs to cancel the
 * loop.
 */
package unnamed

import java.io.InputStream

class ChannelInputStream(parent: Job?, private val channel: ReadChannel) :
    InputStream() {

    inner class ChannelReadLoop(parent: Job?) :
        ReadLoop(parent) {

        /**
         * Repeats until the channel returns -1; each awaited buffer is filled at the loop's
         * current offset and length, and its byte count becomes the result.
         */
        override suspend fun pump()
        {
            result = 0

            var buf = awaitBuffer() as ByteArray

            while (true) {
                // fill the buffer handed over by the reader
                val count = channel.read(buf, offset, length)
                if (count == -1) {
                    break
                }

                result = count
                buf = awaitBuffer() as ByteArray
            }

            scope.complete()

            // set an EOF result.
            finish(-1)
        }
    }

    private var singleByte: ByteArray? = null
    private val scope = Job(parent)
    private val reader = ChannelReadLoop(parent)

    override fun available(): Int {
        return channel.availableForRead
    }

    @Synchronized
    override fun close() {
        super.close()
        channel.flush()

        // cancel the job if the read loop has not finished.
        if (!scope.isCompleted) {
            scope.cancel()
        }

        reader.cancel()
    }

    @Synchronized
    override fun read(): Int {
        // Created on the first call and reused by later single-byte reads.
        val buf = singleByte ?: ByteArray(1).also {
            singleByte = it
        }

        val length = reader.read(buf, 0, 1)
        // a result of -1 is an eof.
        if (length == -1) {
            return -1
        }

        check(length == 1) { "Expected a single byte or EOF. Got $length bytes." }

        // Masking turns a signed byte into 0..255 (byte -1 becomes 255), so data never looks like
        // the -1 EOF value.
        return buf[0].toInt() and 0xFF
    }

    @Synchronized
    override fun read(b: ByteArray, off: Int, len: Int): Int {
        return reader.read(b, off, len)
    }

}
