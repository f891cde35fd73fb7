/*
 * Wraps another Awaitable and maps its value, caching the first mapped result so later calls skip
 * both the await and the mapping.
 */
package r10.one.auth.internal.coroutines

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class MappedAwaitable<T, U>(
    private val chained: Awaitable<T>,
    private val mapping: (T) -> U
) : Awaitable<U> {

    @Volatile
    private var completedValue: U? = null

    /**
     * A null mapped value is never cached, so each call awaits and maps again.
     */
    override suspend fun awaitValue(): U = completedValue ?: run {
        val result = chained.awaitValue()
        val mappedResult = mapping(result)
        // parallel awaitValue calls may race here; only the first mapped value is stored
        COMPLETED_VALUE_UPDATER.compareAndSet(this, null, mappedResult)
        mappedResult
    }

    override fun valueOrNull(): U? = completedValue

    private companion object {
        /**
         * The cast is needed because newUpdater returns untyped wildcard generics.
         */
        @Suppress("UNCHECKED_CAST")
        private val COMPLETED_VALUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(
                MappedAwaitable::class.java,
                Any::class.java,
                MappedAwaitable<*, *>::completedValue.name,
            ) as AtomicReferenceFieldUpdater<MappedAwaitable<*, *>, Any>
    }
}
