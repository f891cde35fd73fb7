package com.valvilio.gap.ads.mission_remote.util

import java.net.URL
import unnamed.DebugLog

/**
 * Returns the last non-empty path segment of this URL, or null if there is none
 * or the URL cannot be parsed.
 */
fun String.getFileName() : String? {
    var file: String? = null
    try {
        val url = URL(this)
        file = url.path.split("/").lastOrNull { component -> component.isNotEmpty() }
    } catch (ex: Exception) {
        DebugLog.logError("RemoteResource", "getFileName from [$this] failed", ex)
    }

    return file
}

object UrlUtils {
    fun getFileName(url: String): String? = url.getFileName()
}
