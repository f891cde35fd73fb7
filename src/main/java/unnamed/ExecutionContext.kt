package unnamed

/**
 * A set of [Element]s, each identified by its [key][Element.key].
 * Contexts are combined with [plus]; a single element is a context by itself.
 */
interface ExecutionContext {
    /**
     * Identifies an [Element] of a context.
     */
    public interface Key2 { }

    /**
     * Returns an element of this context with the given [key] or `null` if
     * there is no element with such a key.
     */
    public operator fun get(key: Key2): Element?

    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * from left to right to the current accumulator value and each element of this context.
     */
    public fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Creates a context with entries of this context and entries of the specified [context].
     * Elements of [context] replace elements of this context that have the same key.
     */
    public operator fun plus(context: ExecutionContext): ExecutionContext =
        if (context === EmptyCoroutineContext2) this else
            context.fold(this) { acc, element -> addElement(acc, element) }

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    public fun minusKey(key: Key2): ExecutionContext

    /**
     * An element of the [ExecutionContext]. An element is a singleton context by itself.
     */
    public interface Element : ExecutionContext {
        /**
         * A key of this context element.
         */
        public val key: Key2

        public override operator fun get(key: Key2): Element? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this else null

        /**
         * A single element folds exactly once, passing itself to the operation.
         */
        public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        /**
         * Removing its own key leaves the empty context; any other key leaves this element
         * unchanged.
         */
        public override fun minusKey(key: Key2): ExecutionContext =
            if (this.key == key) EmptyCoroutineContext2 else this
    }

    companion object {
        /**
         * The context without elements.
         */
        @JvmField
        val Empty: ExecutionContext = EmptyCoroutineContext2

        // Removes any element with the same key from [acc] and appends [element].
        private fun addElement(acc: ExecutionContext, element: Element): ExecutionContext {
            // Dropping any element with the same key before appending moves a replaced key to the
            // end, so fold visits it last and each key appears once.
            val removed = acc.minusKey(element.key)
            // When nothing else remains, the element is the whole context, so an empty context is
            // never wrapped.
            return if (removed === EmptyCoroutineContext2) element else {
                CombinedContext(removed, element)
            }
        }
    }

}
