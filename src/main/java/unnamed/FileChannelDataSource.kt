/*
 * Serves positional reads from a FileChannel as a DataSource. Every method is synchronized because
 * read first moves the channel's shared position. Without the lock, an interleaved call could read
 * from the wrong offset.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.channels.FileChannel

public class FileChannelDataSource(
    seekable: Boolean,
    private val fileChannel: FileChannel
) : DataSource(seekable) {

    @Synchronized
    override fun size(): Long {
        return fileChannel.size()
    }

    @Synchronized
    override fun read(position: Long, buffer: ByteArray, offset: Int, length: Int): Int {
        fileChannel.position(position)
        val byteBuffer = ByteBuffer.wrap(buffer, offset, length)
        var bytesReadTotal = 0
        // A channel read may return fewer bytes than asked. The loop continues until length bytes
        // arrive or end of stream, which gives a partial count.
        while (bytesReadTotal < length) {
            val bytesRead = fileChannel.read(byteBuffer)
            if (bytesRead == -1) {
                // End of stream before anything was read
                if (bytesReadTotal == 0) {
                    return -1
                }
                break
            }
            bytesReadTotal += bytesRead
        }
        return bytesReadTotal
    }

    @Synchronized
    override fun close() {
        fileChannel.close()
    }
}
