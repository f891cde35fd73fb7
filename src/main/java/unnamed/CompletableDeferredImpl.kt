/*
 * A completable deferred value built on ActiveJobBase that joins an optional parent job when
 * constructed and hands completion, awaiting and select clauses to the base's internal state.
 */
package unnamed

internal class CompletableDeferredImpl<T> constructor(parent: Job?) : ActiveJobBase(active = true), CompletableJob {
    init { initParent(parent) }
    override val onCancelComplete get() = true
    override fun complete(value: T) = completeWith(value)
    /**
     * The exception is wrapped in ThrowableState so it goes through the same completeWith path as
     * a normal value.
     */
    override fun completeExceptionally(exception: Throwable): Boolean = completeWith(ThrowableState(exception))
    override fun getCompleted(): T = getCompletedInternal() as T
    suspend override fun await(): T = awaitInternal() as T
    override val onAwait: SelectClauseAwait<T> get() = onAwaitInternal as SelectClauseAwait<T>
}
