package unnamed

import android.content.Context

/**
 * Remembers handled push keys (collapse keys, tracked notification ids) with the time they were
 * seen, in milliseconds. Entries older than a day are dropped by cleanup.
 */
class PushStateStore(context: Context) {
    private val prefs = context.getSharedPreferences("${context.packageName}.push.state", Context.MODE_PRIVATE)

    fun contains(key: String?): Boolean = key != null && prefs.contains(key)

    fun put(key: String?, value: String) {
        if (key != null) prefs.edit().putString(key, value).apply()
    }

    fun putValue(key: String?, value: String) = put(key, value)

    fun getValue(key: String?): String? = key?.let { prefs.getString(it, null) }

    fun cleanup() {
        val oldest = System.currentTimeMillis() - 24 * 60 * 60 * 1000L
        val editor = prefs.edit()
        prefs.all.forEach { (key, value) ->
            if ((value as? String)?.toLongOrNull()?.let { it < oldest } != false) editor.remove(key)
        }
        editor.apply()
    }

    fun cleanUp() = cleanup()
}
