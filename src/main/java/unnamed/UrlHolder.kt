/*
 * Wraps one URL string in a class with a single read-only property.
 */
package unnamed

class UrlHolder(
    val url: String,
)
