package r10.one.auth.internal

import android.net.Uri
import java.net.URI
import java.net.URLEncoder

internal fun String.toUri(): Uri = Uri.parse(this)

/**
 * Resolves [path] against this URI as a browser resolves a relative link.
 */
internal fun Uri.resolvePath(path: String): Uri = Uri.parse(URI(toString()).resolve(path).toString())

/**
 * The map as an application/x-www-form-urlencoded body, or null when it is empty.
 */
internal fun Map<String, String>.toFormUrlEncoded(): String? =
    if (isEmpty()) null
    else entries.joinToString("&") { (k, v) -> "${URLEncoder.encode(k, "UTF-8")}=${URLEncoder.encode(v, "UTF-8")}" }
