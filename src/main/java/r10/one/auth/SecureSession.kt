/*
 * Stores strings in private shared preferences, encrypting each value with the provider's public
 * key and Base64 URL-safe encoding it, then reversing both with the private key on fetch. Keys
 * stay in plain text, so keys() lists them directly.
 */
package r10.one.auth

import android.content.Context
import android.content.Context.MODE_PRIVATE
import r10.one.auth.internal.base64.base64UrlSafe
import r10.one.auth.internal.base64.decodeBase64UrlSafe
import kotlin.text.Charsets

internal class SecureSession(
    context: Context,
    private val keyProvider: KeyProvider
) : Storage {
    private val preference = context.getSharedPreferences(
        "r10.one.auth.id_sdk",
        MODE_PRIVATE
    )

    override fun clear() {
        preference.edit().clear().apply()
    }

    /**
     * A missing key gives null, as does a null decrypt result.
     */
    override fun fetch(key: String) = preference.getString(key, null)?.let {
        keyProvider.privateKey().decrypt(it.decodeBase64UrlSafe())?.toString(Charsets.UTF_8)
    }

    override fun keys() = preference.all.keys.toSet()

    override fun remove(key: String) {
        preference.edit().remove(key).apply()
    }

    override fun save(key: String, value: String) {
        val encrypted = keyProvider.publicKey().encrypt(value.toByteArray()).base64UrlSafe()
        preference.edit().putString(key, encrypted).apply()
    }
}
