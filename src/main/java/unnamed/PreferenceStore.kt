package unnamed

import android.content.Context

/**
 * Values kept in a named private preferences file.
 */
object PreferenceStore {
    fun putString(context: Context, file: String, key: String, value: String?) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    /**
     * The stored value when it has the default's type, otherwise the default.
     */
    inline fun <reified T> read(context: Context, file: String, key: String, defaultValue: T): T =
        context.getSharedPreferences(file, Context.MODE_PRIVATE).all[key] as? T ?: defaultValue
}
