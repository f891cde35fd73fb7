/*
 * Returns a read-only view, so changes made to the original set still show through.
 */
package unnamed

import java.util.Collections

fun <T> Set<T>.asUnmodifiable(): Set<T> = Collections.unmodifiableSet(this)
