/*
 * Keeps a last-fetched timestamp and arbitrary strings in SharedPreferences; writes use
 * asynchronous apply, but clearing the timestamp uses commit and returns its success.
 */
package unnamed

import android.content.SharedPreferences

class LastFetchedStore(private val preferences: SharedPreferences) : KeyValueStore {

    override fun setTimestamp(lastFetchTimestamp: Long) {
        preferences.edit().putLong("last_fetched_at", lastFetchTimestamp).apply()
    }

    override fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    override fun getString(key: String, defaultValue: String?): String? =
            preferences.getString(key, defaultValue)

    /**
     * Returns the saved timestamp, or defaultOffset if none is saved or it was removed.
     */
    override fun computeOffset(defaultOffset: Long): Long =
            preferences.getLong("last_fetched_at", defaultOffset)

    override fun hasChanged(): Boolean =
            preferences.edit().remove("last_fetched_at").commit()
}
