/*
 * Extends Awaitable with background prefetching and with mapping through MappedAwaitable.
 */
package r10.one.auth.internal.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun <T> Awaitable<T>.prefetchInBackground(
    coroutineScope: CoroutineScope = BackgroundJobScope,
): Awaitable<T> {
    // The awaited value is discarded and, in the default scope, failures are ignored; the same
    // instance is returned so callers can chain it.
    coroutineScope.launch {
        this@prefetchInBackground.awaitValue()
    }
    return this
}

internal fun <T, U> Awaitable<T>.then(
    mapping: (T) -> U
): Awaitable<U> {
    return MappedAwaitable(this, mapping)
}
