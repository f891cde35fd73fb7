package r10.one.auth.internal.coroutines

/**
 * A value that arrives later.
 */
public interface Awaitable<out T> {
    suspend fun awaitValue(): T
    fun valueOrNull(): T?
}

/**
 * Ends a retry loop at once, reporting [wrapped].
 */
internal class StopRetryException(val wrapped: Throwable) : Exception(wrapped)
