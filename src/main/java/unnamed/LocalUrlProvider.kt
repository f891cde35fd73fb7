/*
 * Gives the companion of Ktor's URL builder a fixed localhost base URL.
 */
package unnamed

import io.ktor.http.URLBuilder as UrlBuilder

public fun UrlBuilder.Companion.getLocalBaseUrl(): String = "http://localhost"
