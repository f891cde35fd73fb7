/*
 * Reads a bundled asset file whose text is a JSON object of string keys and values. Writing does
 * nothing, so this source is read-only.
 */
package com.valvilio.gap.ads.mission_remote.storage

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader
import unnamed.DebugLog

/**
 * @suppress
 */
internal class AssetsDS: ResourceSource {

    override fun read(context: Context, filename: String): HashMap<String, String>? {
        // read data
        var map: HashMap<String, String>? = null
        try {
            val data: String = BufferedReader(InputStreamReader(context.assets.open(filename))).use {
                it.readText()
            }
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            // A missing asset or malformed JSON is logged, and the method returns null.
            map = Gson().fromJson(data, type)
        } catch (e: Exception) {
            DebugLog.logWarning("ResourceManager", "readFromAssets failed", e)
        }
        return map
    }

    override fun write(context: Context, filename: String, data: HashMap<String, String>) {
        // do nothing
    }
}
