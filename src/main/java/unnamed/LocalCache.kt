/*
 * Stores login and user identity values in private SharedPreferences, reached through a lazily
 * created shared instance. Reads go straight to the preferences. Writes go through a PrefsEditor
 * whose setters return the same editor so they can be chained, and nothing is saved until
 * applyEdits runs.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class LocalCache(context: Context) {
    private val prefs: SharedPreferences

    /**
     * Each setter only stages a change on the wrapped editor; passing null to a string setter
     * removes that key.
     */
    class PrefsEditor(val editor: SharedPreferences.Editor) {
        fun applyEdits() {
            // apply updates memory at once and writes to disk in the background without reporting
            // failure.
            editor.apply()
        }

        fun setUserId(id: String?) : PrefsEditor {
            editor.putString("userId", id)
            return this
        }

        fun setBroadcastedUserId(id: String?) : PrefsEditor {
            editor.putString("broadcastedUserId", id)
            return this
        }

        fun setEasyId(name: String?): PrefsEditor {
            editor.putString("easyId", name)
            return this
        }

        fun setLoginMethod(loginMethod: String?): PrefsEditor {
            editor.putString("loginMethod", loginMethod)
            return this
        }

        fun setLogoutMethod(logoutMethod: String?): PrefsEditor {
            editor.putString("logoutMethod", logoutMethod)
            return this
        }

        fun setEasyIdSource(source: String?): PrefsEditor {
            editor.putString("easyIdSource", source)
            return this
        }

        fun setLoggedIn(isLoggedIn: Boolean): PrefsEditor {
            editor.putBoolean("isLoggedIn", isLoggedIn)
            return this
        }
    }

    init {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences(EI_SETTINGS_PREFS_NAME, 0)
    }

    fun edit() = PrefsEditor(prefs.edit())

    fun isLoggedIn() = prefs.getBoolean("isLoggedIn", false)

    /**
     * Empty strings count as missing: if userId is "" and broadcastedUserId is "abc", the result
     * is "abc"; if both are empty or absent, the result is null.
     */
    fun getUserId(): String? {
        var mUserId = prefs.getString("userId", "")
        if (mUserId.isNullOrEmpty()) {
            mUserId = prefs.getString("broadcastedUserId", "")
        }
        if (mUserId.isNullOrEmpty()) {
            return null
        }
        return mUserId
    }

    fun getEasyId(): String? {
        return prefs.getString("easyId", null)
    }

    fun getLoginMethod(): String? {
        return prefs.getString("loginMethod", null)
    }

    fun getLogoutMethod(): String? {
        return prefs.getString("logoutMethod", null)
    }

    companion object LocalCacheCompanion {
        internal var instance: LocalCache? = null

        /**
         * Later calls return the first instance and ignore their context argument.
         */
        fun getInstance(ctx: Context): LocalCache {
            if (instance == null) {
                instance = LocalCache(ctx)
            }
            return instance as LocalCache
        }

        private const val EI_SETTINGS_PREFS_NAME = "com.valvilio.esd.sdk.analytics.externalInformation"
    }
}
