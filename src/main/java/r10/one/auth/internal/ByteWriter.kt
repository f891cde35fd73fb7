package r10.one.auth.internal

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Builds a byte message field by field.
 */
internal class ByteWriter {
    private val out = ByteArrayOutputStream()

    fun writeAscii(text: String) = out.write(text.toByteArray(Charsets.US_ASCII))
    fun writeZero() = out.write(0)
    fun writeLong(value: Long) = out.write(ByteBuffer.allocate(8).putLong(value).array())
    fun writeBytes(bytes: ByteArray) = out.write(bytes)
    fun toByteArray(): ByteArray = out.toByteArray()
}
