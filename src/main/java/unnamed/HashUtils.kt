/*
 * Converts strings to lowercase hex SHA-256 digests, with a variant that falls back to the input
 * itself. It also converts strings to UTF-8 bytes. All members are static on the companion, so
 * Java callers need no instance.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

abstract class HashUtils {
    companion object {

        @JvmStatic
        fun getSha256Hash(input: String?): String? {
            // Stays null when the input is null or SHA-256 cannot be loaded, so callers must
            // handle null.
            var hash: String? = null

            if (input != null) {
                try {
                    val digest = MessageDigest.getInstance("SHA-256")
                    val encodedHash = digest.digest(
                        input.toByteArray(StandardCharsets.UTF_8)
                    )

                    val hexString = StringBuilder()
                    for (theByte in encodedHash) {
                        // Masking with 0xff turns a signed byte such as -1 into 255, giving "ff"
                        // rather than "ffffffff".
                        val hex = Integer.toHexString(0xff and theByte.toInt())
                        // Pads single digits, so 10 gives "0a" and 32 bytes give exactly 64
                        // characters.
                        if (1 == hex.length) hexString.append('0')
                        hexString.append(hex)
                    }

                    hash = hexString.toString()
                } catch (e: NoSuchAlgorithmException) {
                    AppLog.logMessage(TrackingManager::class.java.simpleName, "SHA-256 not available, aborting hash. ")
                }
            }
            return hash
        }

        /**
         * The SHA-256 hex of a push token, or the token itself when SHA-256 is unavailable.
         */
        @JvmStatic
        fun hash(input: String): String = getSha256Hash(input) ?: input

        @JvmStatic
        fun toBytes(input: String): ByteArray = input.toByteArray(StandardCharsets.UTF_8)
    }
}
