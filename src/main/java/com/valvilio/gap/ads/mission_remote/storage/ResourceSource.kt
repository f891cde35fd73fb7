package com.valvilio.gap.ads.mission_remote.storage

import android.content.Context

/**
 * A place resource maps are read from, and written to where that is possible.
 */
interface ResourceSource {
    fun read(context: Context, filename: String): HashMap<String, String>?
    fun write(context: Context, filename: String, data: HashMap<String, String>)
}
