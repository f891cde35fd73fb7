/*
 * Keeps an ra_uid cookie in the WebView CookieManager for the current cookie domain. updateUid
 * swaps in a new config, clears the cookie under the previous domain, and then writes it under the
 * current domain. Every write or clear is flushed.
 */
package unnamed

import android.net.Uri
import android.webkit.CookieManager

class UidCookieManager(
    private val cookieManager: CookieManager = CookieManager.getInstance()
) {
    var cookieConfig: Labeled = DEFAULT

    fun updateUid(config: Labeled?, ratUid: String?, aUid: String?) {
        // Without ratUid nothing changes, not even the stored config.
        if (ratUid == null) return

        val resolvedAUid = aUid.orEmpty().ifEmpty { "00000000-0000-0000-0000-000000000000" }

        if (config != null) {
            val previousDomain = cookieConfig.label()

            // Drop the cookie of the previous domain when the domain changes
            val newDomain = config.label()
            // A null or empty new label also clears the old domain and is still stored, so no
            // cookie is written below.
            if (newDomain.isNullOrEmpty() || newDomain != previousDomain) {
                clearUid(previousDomain)
            }

            cookieConfig = config
        }

        val labelDomain = cookieConfig.label()
        if (!labelDomain.isNullOrEmpty()) {
            setUidCookie(labelDomain, ratUid, resolvedAUid)
        }
    }

    fun setUidCookie(labelDomain: String?, ratUid: String?, aUid: String?) {
        if (labelDomain.isNullOrEmpty() || ratUid == null || aUid == null) return

        // Example: ratUid "r1" and aUid "a1" give ra_uid=rat_uid%3Dr1%3Ba_uid%3Da1, because
        // Uri.encode escapes = and ;.
        val cookieValue = String.format("rat_uid=%s;a_uid=%s", ratUid, aUid)
        val raUidCookie = "ra_uid=${Uri.encode(cookieValue)}"

        cookieManager.setCookie(labelDomain, raUidCookie)
        cookieManager.flush()
    }

    fun clearUid(labelDomain: String?) {
        if (labelDomain.isNullOrEmpty()) return

        cookieManager.setAcceptCookie(true)
        // An empty value with max-age=0 expires the existing cookie.
        cookieManager.setCookie(labelDomain, "ra_uid=;max-age=0")
        cookieManager.flush()
    }

    companion object {
        internal val DEFAULT: Labeled = object : Labeled() {
            override fun label(): String = ".cookies.example"
        }
    }
}
