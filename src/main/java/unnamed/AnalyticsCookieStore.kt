/*
 * Wraps another CookieStore and passes every call through to it, while keeping the cookie named
 * "rp" (any case) in private shared preferences so that a new instance puts it back into the
 * wrapped store. On Android S and above that cookie is turned into JSON with Gson through
 * InternalCookie, and below that as an HttpCookie; init reads it back using the same branch. When
 * shouldSetRatCookiesGlobally is false, get hides "rp" and "rat_v" from hosts other than the base
 * URL's host.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

internal class AnalyticsCookieStore(
    private val cookieStore: CookieStore,
    baseUrl: String,
    context: Context
) : CookieStore {
    /**
     * Holds the JSON of the last added "rp" cookie under "rp_cookie" and its URI under
     * "rp_cookie_URL".
     */
    private val prefs = context.getSharedPreferences(
        "rakuten_analytics_cookie_store",
        Context.MODE_PRIVATE
    )
    private val gson = Gson()
    /**
     * URI.create throws IllegalArgumentException for a malformed baseUrl, so construction fails.
     */
    private val baseHost = URI.create(baseUrl).host

    /**
     * While true, get returns every stored cookie for any host.
     */
    internal var shouldSetRatCookiesGlobally = true
        set(value) {
            field = value
        }

    init {
        val encodedCookie = prefs.getString("rp_cookie", null)
        val encodedCookieUrl = prefs.getString("rp_cookie_URL", null)
        // Both keys must be present; a parse or add failure is passed to Analytics.errorCallback
        // instead of thrown.
        if (encodedCookie != null && encodedCookieUrl != null) {
            try {
                val cookie =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        gson.fromJson(encodedCookie, InternalCookie::class.java).toHttpCookie()
                    } else {
                        gson.fromJson(encodedCookie, HttpCookie::class.java)
                    }
                cookieStore.add(URI.create(encodedCookieUrl), cookie)
            } catch (e: Exception) {
                Analytics.errorCallback?.invoke(
                    ErrorReport("Failed to add HTTP Cookie $encodedCookie to the store.", e)
                )
            }
        }
    }

    /**
     * Keeps the input order and matches names ignoring case. For example, [RP, a, rat_V] gives
     * [a].
     */
    fun filterRatCookies(cookies: List<HttpCookie>): List<HttpCookie> {
        val filteredCookies = ArrayList<HttpCookie>()
        cookies.forEach {
            val cookieName = it.name
            if (
                !cookieName.equals("rp", true) &&
                !cookieName.equals("rat_v", true)
            ) {
                filteredCookies.add(it)
            }
        }
        return filteredCookies
    }

    override fun add(uri: URI, cookie: HttpCookie) {
        // Each new "rp" cookie overwrites the saved pair, and apply writes asynchronously; the
        // cookie still reaches the wrapped store below.
        if (cookie.name.equals("rp", true)) {
            prefs.edit()
                .putString("rp_cookie_URL", uri.toString())
                .putString(
                    "rp_cookie",
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        gson.toJson(InternalCookie(cookie))
                    } else {
                        gson.toJson(cookie)
                    }
                )
                .apply()
        }
        cookieStore.add(uri, cookie)
    }

    override fun get(uri: URI): List<HttpCookie> {
        val result = cookieStore.get(uri)
        return if (shouldSetRatCookiesGlobally || uri.host == baseHost) {
            result
        } else {
            filterRatCookies(result)
        }

    }

    override fun getCookies(): MutableList<HttpCookie> {
        return cookieStore.cookies
    }

    override fun getURIs(): MutableList<URI> {
        return cookieStore.urIs
    }

    override fun remove(uri: URI, cookie: HttpCookie): Boolean {
        // The saved pair is cleared even if the wrapped store returns false.
        if (cookie.name.equals("rp", true)) {
            prefs.edit()
                .remove("rp_cookie")
                .remove("rp_cookie_URL")
                .apply()
        }
        return cookieStore.remove(uri, cookie)
    }

    override fun removeAll(): Boolean {
        // clear wipes every key in this preferences file.
        prefs.edit().clear().apply()
        return cookieStore.removeAll()
    }
}
