package unnamed

import java.net.URLEncoder

/**
 * HTTP header values must be ASCII; any other value is sent URL-encoded.
 */
object HeaderValueEncoder {
    fun encode(value: String): String =
        if (value.all { it.code in 0x20..0x7e }) value else URLEncoder.encode(value, "UTF-8")
}
