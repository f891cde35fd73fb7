package r10.one.auth

import android.content.Context
import java.nio.ByteBuffer
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import r10.one.auth.internal.SDKKeyStore

/**
 * The key pair that protects stored sessions.
 */
internal interface KeyProvider {
    fun publicKey(): PublicKey
    fun privateKey(): PrivateKey
}

/**
 * Keeps the storage key pair in the device keystore; it needs the user present within
 * [userPresenceGracePeriod] seconds unless [userPresenceDisabled].
 */
internal class AndroidKeyProvider(
    private val context: Context,
    private val keyStore: SDKKeyStore,
    private val userPresenceGracePeriod: Int,
    private val userPresenceDisabled: Boolean,
) : KeyProvider {
    override fun publicKey(): PublicKey = keyStore.getStorageKeyPair(context, userPresenceGracePeriod, userPresenceDisabled).public
    override fun privateKey(): PrivateKey = keyStore.getStorageKeyPair(context, userPresenceGracePeriod, userPresenceDisabled).private
}

/**
 * Encrypts with a fresh AES key, which is itself encrypted with this RSA key and sent ahead of the
 * IV and the ciphertext.
 */
internal fun PublicKey.encrypt(data: ByteArray): ByteArray {
    val aesKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
    val wrapped = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, this@encrypt) }.doFinal(aesKey.encoded)
    val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
    val body = Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, aesKey, GCMParameterSpec(128, iv)) }.doFinal(data)
    return ByteBuffer.allocate(4 + wrapped.size + iv.size + body.size).putInt(wrapped.size).put(wrapped).put(iv).put(body).array()
}

/**
 * Reverses [encrypt]; null when the data was not made by it.
 */
internal fun PrivateKey.decrypt(data: ByteArray): ByteArray? {
    // The key is put to use outside the catch, so a keystore refusal (user not present) reaches
    // the caller.
    val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, this@decrypt) }
    return runCatching {
        val buffer = ByteBuffer.wrap(data)
        val wrapped = ByteArray(buffer.int).also { buffer.get(it) }
        val iv = ByteArray(12).also { buffer.get(it) }
        val body = ByteArray(buffer.remaining()).also { buffer.get(it) }
        val aesKey = SecretKeySpec(rsa.doFinal(wrapped), "AES")
        Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.DECRYPT_MODE, aesKey, GCMParameterSpec(128, iv)) }.doFinal(body)
    }.getOrNull()
}
