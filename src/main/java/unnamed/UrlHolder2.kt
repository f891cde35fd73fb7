/*
 * Wraps one URL string in a plain class compared by identity, not value.
 */
package unnamed

class UrlHolder2(val url: String)
