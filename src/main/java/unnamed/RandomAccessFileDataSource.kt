/*
 * Reads byte ranges from a RandomAccessFile at a given position. Every method is synchronized on
 * the instance, so one call's seek and reads cannot interleave with another thread's.
 */
package unnamed

import java.io.RandomAccessFile

class RandomAccessFileDataSource(
    isNetwork: Boolean,
    val randomAccessFile: RandomAccessFile
) : DataSource(isNetwork) {

    @Synchronized
    override fun read(position: Long, array: ByteArray, offset: Int, length: Int): Int {
        var totalRead = 0
        randomAccessFile.seek(position)
        while (totalRead < length) {
            val numRead = randomAccessFile.read(array, offset + totalRead, length - totalRead)
            // At end of file, return -1 only if nothing was read yet; otherwise return the partial
            // count. For example, asking for 10 bytes with 4 left returns 4.
            if (numRead == -1) {
                if (totalRead == 0) {
                    return -1
                } else {
                    break
                }
            }
            totalRead += numRead
        }
        return totalRead
    }

    @Synchronized
    override fun size(): Long {
        return randomAccessFile.length()
    }

    @Synchronized
    override fun close() {
        randomAccessFile.close()
    }
}
