/*
 * Overloads that flush with no argument and write a whole byte array.
 */
package unnamed

fun ByteWriteChannel.flush(): Boolean {
    return flush(null)
}

suspend fun ByteWriteChannel.writeAllSuspend(bytes: ByteArray) {
    return writeAllSuspend(bytes, startIndex = 0, endIndex = bytes.size)
}
