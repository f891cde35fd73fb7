package unnamed

import java.security.MessageDigest

/**
 * Cache file names for a set of attributes: the same attributes in any order give the same name.
 */
object CacheKeyUtils {
    fun encode(params: Map<String, String>): String {
        val text = params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        return MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
