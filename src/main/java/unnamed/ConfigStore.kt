package unnamed

import android.content.Context

/**
 * The SDK's small persistent settings (such as when the layout cache was last written).
 */
class ConfigStore(applicationContext: Context) {
    private val preferences = applicationContext.getSharedPreferences("rokt_sdk_config", Context.MODE_PRIVATE)

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun getLong(key: String): Long = preferences.getLong(key, 0L)
}
