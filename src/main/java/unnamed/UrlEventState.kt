/*
 * A URL with a response flag and a shared atomic closed marker, initially false.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

data class UrlEventState(val url: String, val responseUrl: Boolean, val isClosed: AtomicBoolean = AtomicBoolean(false))
