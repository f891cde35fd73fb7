package unnamed

import android.content.Context

/**
 * Boolean flags kept in a named private preferences file; the rich push buttons record their
 * pressed state here.
 */
object ButtonStatusStore {
    fun putBoolean(context: Context, file: String, key: String, value: Boolean) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }

    fun getBoolean(context: Context, file: String, key: String, defaultValue: Boolean): Boolean =
        context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, defaultValue)

    fun contains(context: Context, file: String, key: String): Boolean =
        context.getSharedPreferences(file, Context.MODE_PRIVATE).contains(key)

    fun remove(context: Context, file: String, key: String) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().remove(key).apply()
    }
}
