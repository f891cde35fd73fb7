/*
 * Cookie manager that accepts cookies only from the original server and keeps them in an
 * AnalyticsCookieStore that wraps the store of the given CookieManager or of a new one.
 */
package unnamed

import android.content.Context
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

class WebCookieManager(
    baseUrl: String,
    context: Context,
    cookieHandler: CookieHandler? = CookieHandler.getDefault()
): CookieManager(
    AnalyticsCookieStore(
        cookieStore = (if (cookieHandler is CookieManager) cookieHandler else CookieManager()).cookieStore,
        baseUrl = baseUrl,
        context = context
    ),
    CookiePolicy.ACCEPT_ORIGINAL_SERVER
)
