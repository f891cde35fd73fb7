package r10.one.auth.internal

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.Key
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.UUID
import javax.crypto.KeyGenerator
import r10.one.auth.decrypt
import r10.one.auth.encrypt
import r10.one.auth.internal.base64.base64UrlSafe
import r10.one.auth.internal.base64.decodeBase64UrlSafe

/**
 * Keys in the platform's "AndroidKeyStore". Ed25519 ephemeral keys, which that keystore cannot
 * hold, are kept in preferences, encrypted with the storage key pair.
 */
internal object AndroidKeystore : SDKKeyStore {
    private const val PROVIDER = "AndroidKeyStore"
    private const val METADATA_ALIAS = "r10.one.auth.metadata"
    private const val STORAGE_ALIAS = "r10.one.auth.storage"
    private const val EPHEMERAL_PREFERENCES = "r10.one.auth.ephemeral_keys"

    private fun keyStore(): KeyStore = KeyStore.getInstance(PROVIDER).apply { load(null) }

    @Synchronized
    override fun getMetadataKey(context: Context): Key {
        keyStore().getKey(METADATA_ALIAS, null)?.let { return it }
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, PROVIDER).apply {
            init(KeyGenParameterSpec.Builder(METADATA_ALIAS, KeyProperties.PURPOSE_SIGN).build())
        }.generateKey()
    }

    @Synchronized
    override fun getStorageKeyPair(context: Context, userPresenceGracePeriod: Int, userPresenceDisabled: Boolean): KeyPair {
        val store = keyStore()
        val privateKey = store.getKey(STORAGE_ALIAS, null) as PrivateKey?
        if (privateKey != null) return KeyPair(store.getCertificate(STORAGE_ALIAS).publicKey, privateKey)
        val spec = KeyGenParameterSpec.Builder(STORAGE_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setKeySize(2048)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
            .setUserAuthenticationRequired(!userPresenceDisabled)
            .apply { if (!userPresenceDisabled) setUserAuthenticationValidityDurationSeconds(userPresenceGracePeriod) }
            .build()
        return KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, PROVIDER).apply { initialize(spec) }.generateKeyPair()
    }

    private fun storageKeyPair(context: Context) = getStorageKeyPair(context, 0, true)

    override fun createEd25519KeyPair(context: Context): Ed25519KeyPair {
        val keyPair = KeyPairGenerator.getInstance("Ed25519").generateKeyPair()
        val kid = UUID.randomUUID().toString()
        val sealed = storageKeyPair(context).public.encrypt(keyPair.private.encoded).base64UrlSafe()
        context.getSharedPreferences(EPHEMERAL_PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(kid, "$sealed.${keyPair.public.encoded.base64UrlSafe()}")
            .apply()
        return Ed25519KeyPair(kid, keyPair)
    }

    override fun getEphemeralKey(keyTag: String, context: Context): Ed25519KeyPair? {
        val stored = context.getSharedPreferences(EPHEMERAL_PREFERENCES, Context.MODE_PRIVATE).getString(keyTag, null) ?: return null
        val (sealed, public) = stored.split('.')
        val privateBytes = storageKeyPair(context).private.decrypt(sealed.decodeBase64UrlSafe()) ?: return null
        val factory = KeyFactory.getInstance("Ed25519")
        return Ed25519KeyPair(
            keyTag,
            KeyPair(factory.generatePublic(X509EncodedKeySpec(public.decodeBase64UrlSafe())), factory.generatePrivate(PKCS8EncodedKeySpec(privateBytes))),
        )
    }

    @Synchronized
    override fun invalidateKeys(context: Context) {
        keyStore().apply {
            deleteEntry(METADATA_ALIAS)
            deleteEntry(STORAGE_ALIAS)
        }
        context.getSharedPreferences(EPHEMERAL_PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
