/*
 * Encodes the JSON array tokens '[', ']' and ',' into bytes for the given charset, once at
 * construction, so that writers can reuse them.
 */
package unnamed

import java.nio.charset.Charset

public class JsonTokenBytes(
  charset: Charset,
) {
  public val openBracketBytes: ByteArray = if (charset == Charsets.UTF_8) {
    "[".encodeToByteArray()
  } else {
    // UTF-8 uses Kotlin's built-in encoding; any other charset goes through a new encoder for each
    // token.
    charset.newEncoder().encodeToBytes("[", 0, 1)
  }

  public val closeBracketBytes: ByteArray = if (charset == Charsets.UTF_8) {
    "]".encodeToByteArray()
  } else {
    charset.newEncoder().encodeToBytes("]", 0, 1)
  }

  public val commaBytes: ByteArray = if (charset == Charsets.UTF_8) {
    ",".encodeToByteArray()
  } else {
    charset.newEncoder().encodeToBytes(",", 0, 1)
  }
}
