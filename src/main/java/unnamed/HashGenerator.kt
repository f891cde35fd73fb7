package unnamed

import java.security.MessageDigest

object HashGenerator {
    /**
     * The SHA-256 of the text as lowercase hex.
     */
    fun generate(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
