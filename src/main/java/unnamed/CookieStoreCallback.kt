package unnamed

import java.net.HttpCookie

/**
 * Receives the RP cookie, or null when the endpoint set none.
 */
typealias CookieStoreCallback = (HttpCookie?) -> Unit
