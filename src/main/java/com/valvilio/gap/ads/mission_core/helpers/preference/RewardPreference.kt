package com.valvilio.gap.ads.mission_core.helpers.preference

import android.content.Context
import com.valvilio.gap.ads.mission_core.security.Encryptor
import com.valvilio.gap.ads.mission_core.security.KeystoreAesCipher

/**
 * The SDK's shared preferences. Secure values are stored encrypted with the key-store key, with
 * their cipher IV beside them.
 */
internal class RewardPreference(
    context: Context,
    private val encryptor: Encryptor = KeystoreAesCipher(),
) : IPreference {
    private val sharedPref = context.getSharedPreferences("rakutenrewardsdk", Context.MODE_PRIVATE)

    override fun getBooleanValue(key: String, default: Boolean): Boolean = sharedPref.getBoolean(key, default)

    override fun setBooleanValue(key: String, value: Boolean) {
        sharedPref.edit().putBoolean(key, value).apply()
    }

    override fun getSecureValue(key: String): String? {
        val text = sharedPref.getString(key, null) ?: return null
        val iv = sharedPref.getString("$key.iv", null) ?: return null
        return encryptor.decrypt(text, iv)
    }

    override fun setSecureValue(key: String, value: String?) {
        val result = value?.let { encryptor.encrypt(it) }
        sharedPref.edit()
            .putString(key, result?.encryptedText)
            .putString("$key.iv", result?.cipherIv)
            .apply()
    }
}
