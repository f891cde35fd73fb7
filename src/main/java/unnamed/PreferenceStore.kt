package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceDataStore

/**
 * The settings screen's data store: its switches persist in the device preferences
 * (AppPreferences' file), where the flags they stand for are read. The companion keeps values in a
 * named private preferences file.
 */
class PreferenceStore(private val devicePreference: AppPreferences) : PreferenceDataStore() {

    /**
     * The form SharedPreferencesModule builds: the switches persist in the provider's device
     * preferences, where their flags are read, as in the settings screen's store; the given
     * preferences hold none of them.
     */
    constructor(sharedPreferences: SharedPreferences, provider: PreferenceProvider) : this(provider.devicePreference)

    override fun getBoolean(key: String?, defValue: Boolean): Boolean =
        devicePreference.sharedPreference.getBoolean(key, defValue)

    override fun putBoolean(key: String?, value: Boolean) {
        devicePreference.editor.putBoolean(key, value).apply()
    }

    companion object {
        fun putString(context: Context, file: String, key: String, value: String?) {
            context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply()
        }

        /**
         * The stored value when it has the default's type, otherwise the default.
         */
        inline fun <reified T> read(context: Context, file: String, key: String, defaultValue: T): T =
            context.getSharedPreferences(file, Context.MODE_PRIVATE).all[key] as? T ?: defaultValue
    }
}
