/*
 * Stores per-file fetch metadata in the default shared preferences: the ETag, Last-Modified and
 * last job run time. Each value's key is a fixed prefix followed by the file name.
 */
package com.valvilio.gap.ads.mission_remote.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.preference.PreferenceManager

/**
 * PreferenceStore saves configurations of the library into the shared preferences
 *
 * @suppress
 */
internal class PreferenceStore {
    private lateinit var sharedPref: SharedPreferences

    companion object {
        /**
         * This must be set through init or initForTest before any access, or the lateinit read
         * throws.
         */
        lateinit var INSTANCE: PreferenceStore
            private set

        fun init(context: Context) {
            val current = PreferenceStore()
            current.sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
            INSTANCE = current
        }

        @VisibleForTesting(otherwise = VisibleForTesting.NONE)
        fun initForTest(mock: PreferenceStore) {
            INSTANCE = mock
        }
    }

    fun getETag(file: String): String? {
        return getStringValue("etag-$file")
    }

    fun setETag(file: String, value: String) {
        setStringValue("etag-$file", value)
    }

    fun getLastModified(file: String): String? {
        return getStringValue("last-modified-$file")
    }

    fun setLastModified(file: String, value: String) {
        setStringValue("last-modified-$file", value)
    }

    fun getLastJobRun(file: String): Long {
        // Returns 0 when nothing was stored, which FetchResourceJob reads as never run.
        return sharedPref.getLong("last-job-run-$file", 0)
    }

    fun setLastJobRun(file: String, value: Long) {
        // apply writes asynchronously, and the in-memory value is visible to later reads at once.
        sharedPref.edit().putLong("last-job-run-$file", value).apply()
    }

    fun getStringValue(key: String?) : String? {
        return sharedPref.getString(key, null)
    }

    private fun setStringValue(key: String, value: String) {
        sharedPref.edit().putString(key, value).apply()
    }
}
