package unnamed

/**
 * The base URL is fixed to localhost over plain HTTP on the default port.
 */
public fun UrlBuilder.Companion.getLocalBaseUrl(): String = "http://localhost"
