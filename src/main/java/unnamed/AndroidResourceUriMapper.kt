/*
 * Turns an android.resource URI that names a resource by type and name into one that names it by
 * numeric id. It looks the id up in the resources of the package given as the authority, and maps
 * URIs of any other shape to null.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri

class AndroidResourceUriMapper : uo2<Uri, Uri> {
    override fun a(
        data: Uri,
        options: ri3
    ): Uri? {
        return resolveUri(data, options)
    }

    fun resolveUri(uri: Uri, options: ri3): Uri? {
        if (!isAndroidResourceUri(uri)) {
            return null
        }

        val authority = uri.authority ?: ""
        val resources = options.context.packageManager.getResourcesForApplication(authority)

        // Structure: android.resource://packageName/type/name
        val resType = uri.pathSegments[0]
        val resName = uri.pathSegments[1]
        val id = resources.getIdentifier(resName, resType, authority)

        // getIdentifier returns 0 when nothing matches, so the check throws IllegalStateException
        // rather than building a URI with id 0.
        check(id != 0) { "Invalid android.resource URI: $uri" }

        return Uri.parse("android.resource://${authority}/${id}")
    }

    private fun isAndroidResourceUri(uri: Uri): Boolean {
        return uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
                && !uri.authority.isNullOrBlank()
                && uri.pathSegments.size == 2
    }
}
