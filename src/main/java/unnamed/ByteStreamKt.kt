/*
 * Shorthand ByteWriteChannel extensions: close with no cause, and write a whole byte array.
 */
package unnamed

@Suppress("NOTHING_TO_INLINE")
public inline fun ByteWriteChannel.closeStream(): Boolean = close(null)

@Suppress("NOTHING_TO_INLINE")
public suspend inline fun ByteWriteChannel.writeBytes(bytes: ByteArray) {
    writeFully(bytes, 0, bytes.size)
}
