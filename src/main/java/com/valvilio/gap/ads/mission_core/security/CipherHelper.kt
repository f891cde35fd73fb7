/*
 * Encrypts a string with AES in CFB mode and returns the ciphertext as single-line Base64. The key
 * is the SHA-256 digest of a key string, and the IV is built from an IV string's bytes. Failures
 * are logged and returned as null instead of thrown.
 */
package com.valvilio.gap.ads.mission_core.security

import android.util.Base64
import unnamed.DebugLog
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CipherHelper {
    private val tag: String= "CipherHelper"

    fun encrypt(textToEncrypt: String, secretKey: String, iv: String): String? {
        DebugLog.logInfo(tag, "Encrypting payload: $textToEncrypt")
        var base64Encoded: String? = null
        try {
            val cipher = Cipher.getInstance("AES/CFB/PKCS5Padding")

            val key = buildSecretKey(secretKey)
            val bytes = ByteArray(16)
            val srcTemp = iv.toByteArray()
            // Copies at most 16 bytes of the IV string and zero-fills the rest. For example, "abc"
            // gives bytes 97, 98 and 99 followed by 13 zeros, and longer strings are cut at 16
            // bytes.
            for (i in 0..15) {
                if (i < srcTemp.size) {
                    bytes[i] = srcTemp[i]
                } else {
                    bytes[i] = 0
                }
            }
            val ivSpec = IvParameterSpec(bytes)
            cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec)
            val base64cipher = cipher.doFinal(textToEncrypt.toByteArray())
            // NO_WRAP keeps the output free of line breaks.
            base64Encoded = Base64.encodeToString(base64cipher, Base64.NO_WRAP)
        } catch (e: Exception) {
            DebugLog.logWarning(tag, "Encrypt string failed", e)
        }
        return base64Encoded
    }

    fun buildSecretKey(keyString: String): SecretKeySpec? {
        var secretKey: SecretKeySpec? = null
        try {
            val keyC = keyString.toByteArray()
            val sha = MessageDigest.getInstance("SHA-256");
            // SHA-256 always gives 32 bytes, so a key string of any length becomes a 256-bit AES
            // key.
            secretKey = SecretKeySpec(sha.digest(keyC), "AES")
        } catch (e: Exception) {
            DebugLog.logWarning(tag, "Generate Secret Key failed", e)
        }
        return secretKey
    }
}
