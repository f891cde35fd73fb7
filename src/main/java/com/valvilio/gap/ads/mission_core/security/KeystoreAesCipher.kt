/*
 * Implements Encryptor with AES-GCM, using a key held in the Android Keystore under a fixed alias.
 * Every encrypt and decrypt call loads that key, or generates and stores one if loading fails, so
 * the first call creates it. encrypt returns the Base64 ciphertext together with the IV the cipher
 * chose, and decrypt needs both to restore the text. Any exception in either direction results in
 * null.
 */
package com.valvilio.gap.ads.mission_core.security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.valvilio.gap.ads.mission_core.data.EncryptionResult
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class KeystoreAesCipher : Encryptor {
    /**
     * Loading the keystore with null initializes it once, on first use.
     */
    private val keyStore by lazy { KeyStore.getInstance("AndroidKeyStore").apply { load(null) } }

    private fun loadOrCreateSecretKey(): SecretKey {
        return try {
            // For a missing alias getEntry yields null, and the cast throws. That exception routes
            // control into the key-generation branch.
            val entry =
                keyStore.getEntry("rakutenrewardsdk", null)
                        as KeyStore.SecretKeyEntry
            entry.secretKey
        } catch (excpt: Exception) {
            val keyGen = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )
            // The GCM block mode with no padding matches the "AES/GCM/NoPadding" transformation
            // used by encrypt and decrypt.
            val paramSpec = KeyGenParameterSpec.Builder(
                "rakutenrewardsdk",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
            keyGen.init(paramSpec)
            keyGen.generateKey()
        }
    }

    override fun encrypt(raw: String): EncryptionResult? {
        return try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // No IV is passed, so the provider picks a fresh one. It is read back from cipher.iv
            // below.
            cipher.init(Cipher.ENCRYPT_MODE, loadOrCreateSecretKey())
            val encryptedPassword = Base64.encodeToString(
                cipher.doFinal(raw.toByteArray()),
                Base64.DEFAULT
            )

            val cipherIv = Base64.encodeToString(cipher.iv, Base64.DEFAULT)
            EncryptionResult(encryptedText = encryptedPassword, cipherIv = cipherIv)
        } catch (excpt: Exception) {
            null
        }
    }

    override fun decrypt(encryptedText: String, cipherIv: String): String? {
        return try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val decodedIv = Base64.decode(cipherIv, Base64.DEFAULT)
            // A 128-bit tag length is used. If the ciphertext or IV does not match, doFinal throws
            // and the result is null.
            val gcmSpec = GCMParameterSpec(128, decodedIv)
            cipher.init(Cipher.DECRYPT_MODE, loadOrCreateSecretKey(), gcmSpec)
            // Kotlin's String(ByteArray) and toByteArray both use UTF-8, so the text round-trips.
            String(cipher.doFinal(Base64.decode(encryptedText, Base64.DEFAULT)))
        } catch (excpt: Exception) {
            null
        }
    }


}
