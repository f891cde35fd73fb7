/*
 * Parses and inspects okio paths as raw bytes, accepting both '/' and '\' as separators. readPath
 * is the central parser that parsePath and resolveChild feed; it chooses one separator for the
 * whole path, keeps any root, UNC prefix or drive prefix, and rebuilds the path from its segments.
 * The other properties read a parsed path's bytes to find its root, its last separator and a
 * trailing "..".
 */
package unnamed

import okio.Buffer
import unnamed.ByteString
import unnamed.ByteString.Companion.encodeUtf8
import okio.Path

internal val SLASH: ByteString = "/".encodeUtf8()
internal val BACKSLASH: ByteString = "\\".encodeUtf8()
/**
 * Used with indexOfElement to find the next byte that is either separator.
 */
private val ANY_SLASH: ByteString = "/\\".encodeUtf8()
internal val DOT: ByteString = ".".encodeUtf8()
internal val DOT_DOT: ByteString = "..".encodeUtf8()

internal val Path.indexOfLastSlash: Int
  get() {
    // A forward slash wins even when it is not the last separator: for "a/b\c" this returns 1, not
    // 3.
    val lastSlash = bytes.lastIndexOf(SLASH)
    if (lastSlash != -1) return lastSlash
    return bytes.lastIndexOf(BACKSLASH)
  }

/** The separator this path already uses, or null if it contains none. */
internal val Path.pathSeparator: ByteString?
  get() = when {
    // Mixed paths report '/' because it is checked first.
    bytes.indexOf(SLASH) != -1 -> SLASH
    bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
    else -> null
  }

internal val Path.endsWithDotDotSegment: Boolean
  get() {
    // "..", "a/.." and "a\.." match, but "a.." does not, because the byte before the dots (index
    // size - 3) must be a separator.
    if (bytes.endsWith(DOT_DOT)) {
      if (bytes.size == 2) return true
      if (bytes.rangeEquals(bytes.size - 3, SLASH, 0, 1)) return true
      if (bytes.rangeEquals(bytes.size - 3, BACKSLASH, 0, 1)) return true
    }
    return false
  }

/** Length of the root ("/", "\", "\\server", "C:\"), or -1 if the path has no root. */
internal val Path.rootLength: Int
  get() {
    if (bytes.size == 0) return -1
    if (bytes[0] == '/'.code.toByte()) return 1
    if (bytes[0] == '\\'.code.toByte()) {
      if (bytes.size > 2 && bytes[1] == '\\'.code.toByte()) {
        // For "\\server\share" the search starts after the two backslashes and finds index 8, so
        // the root is "\\server"; with no share part, the whole path is the root.
        val serverEnd = bytes.indexOf(BACKSLASH, 2)
        return if (serverEnd == -1) bytes.size else serverEnd
      }
      return 1
    }
    // "C:\x" gives 3, while a drive without a backslash, such as "C:", gives -1.
    if (bytes.size > 2 && bytes[1] == ':'.code.toByte() && bytes[2] == '\\'.code.toByte()) {
      val c = bytes[0].toInt().toChar()
      if (c in 'a'..'z' || c in 'A'..'Z') return 3
    }
    return -1
  }

internal fun Path.resolveChild(child: Path, normalize: Boolean): Path {
  // A child that is absolute or has a volume letter replaces the base entirely.
  if (child.isAbsolute || child.volumeLetter != null) return child

  // The separator is the one the base already uses, then the child's, then the platform's.
  val separator = pathSeparator ?: child.pathSeparator ?: Path.DIRECTORY_SEPARATOR.parseSeparator()

  val buffer = Buffer()
  buffer.write(bytes)
  // An empty base gets no separator, so the result is the child alone; readPath then collapses
  // joins such as "a/b" plus ".." into "a" when normalize is true.
  if (buffer.size > 0L) buffer.write(separator)
  buffer.write(child.bytes)
  return buffer.readPath(normalize)
}

internal fun String.parsePath(normalize: Boolean): Path = Buffer().writeUtf8(this).readPath(normalize)

/** True for a backslash path that starts with a drive letter and a colon, such as "C:". */
private fun Buffer.startsWithDriveLetter(separator: ByteString): Boolean {
  if (separator != BACKSLASH) return false
  if (size < 2L) return false
  if (this[1L] != ':'.code.toByte()) return false
  val c = this[0L].toInt().toChar()
  return c in 'a'..'z' || c in 'A'..'Z'
}

internal fun Buffer.readPath(normalize: Boolean): Path {
  val result = Buffer()

  // The first leading separator decides which separator the whole path uses.
  var separator: ByteString? = null
  var leadingSeparators = 0
  // All leading separators are consumed, so "///a" keeps a single root separator, and only the
  // first one fixes which separator is used.
  while (rangeEquals(0L, SLASH) || rangeEquals(0L, BACKSLASH)) {
    val byte = readByte()
    separator = separator ?: byte.toSeparator()
    leadingSeparators++
  }

  // Two or more leading backslashes form a UNC path.
  val uncPath = leadingSeparators >= 2 && separator == BACKSLASH
  if (uncPath) {
    result.write(separator!!)
    result.write(separator)
  } else if (leadingSeparators > 0) {
    result.write(separator!!)
  } else {
    // With no root, the first separator found in the text sets the separator, or the platform one
    // is used if there is none.
    val limit = indexOfElement(ANY_SLASH)
    separator = separator ?: if (limit == -1L) Path.DIRECTORY_SEPARATOR.parseSeparator() else this[limit].toSeparator()
    if (startsWithDriveLetter(separator)) {
      // For "C:\foo" the first separator is at index 2, so "C:\" moves into result; for "C:foo"
      // only "C:" moves. Either way result is non-empty, so ".." handling below treats the path as
      // rooted.
      if (limit == 2L) {
        result.write(this, 3L)
      } else {
        result.write(this, 2L)
      }
    }
  }

  val absolute = result.size > 0L

  val segments = mutableListOf<ByteString>()
  while (!exhausted()) {
    val limit = indexOfElement(ANY_SLASH)
    val segment: ByteString
    if (limit == -1L) {
      segment = readByteString()
    } else {
      segment = readByteString(limit)
      readByte()
    }

    if (segment == DOT_DOT) {
      // A ".." directly under a root is dropped: "/../a" becomes "/a".
      if (absolute && segments.isEmpty()) continue
      // When normalizing, "a/../b" becomes "b", but a leading run such as "../.." is kept because
      // there is nothing left to cancel.
      if (normalize && (absolute || segments.isNotEmpty() && segments.last() != DOT_DOT)) {
        // The server name of a UNC path is never removed.
        if (uncPath && segments.size == 1) continue
        segments.removeLastOrNull()
        continue
      }
      segments.add(segment)
      continue
    }
    // Empty segments from doubled separators and "." segments are dropped: "a//./b" becomes "a/b".
    if (segment != DOT && segment != ByteString.EMPTY) {
      segments.add(segment)
    }
  }

  for (i in 0 until segments.size) {
    if (i > 0) result.write(separator)
    result.write(segments[i])
  }
  // A path that reduces to nothing, such as "a/.." when normalized, becomes ".".
  if (result.size == 0L) result.write(DOT)

  return Path(result.readByteString())
}

/**
 * Any byte other than '/' or '\' throws, so callers must pass only bytes already matched as
 * separators.
 */
internal fun Byte.toSeparator(): ByteString = when (toInt()) {
  '/'.code -> SLASH
  '\\'.code -> BACKSLASH
  else -> throw IllegalArgumentException("not a directory separator: $this")
}

internal fun String.parseSeparator(): ByteString = when (this) {
  "/" -> SLASH
  "\\" -> BACKSLASH
  else -> throw IllegalArgumentException("not a directory separator: $this")
}
