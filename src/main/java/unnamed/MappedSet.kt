/*
 * Presents a MutableSet<S> as a live MutableSet<T> without copying it: lookups and writes turn
 * each T into an S with convert, and reads turn each S back into a T with convertTo.
 * Single-element calls convert one value and forward it to the delegate. Bulk calls first convert
 * the whole argument through convertElements, and whole-set reads go through convertBack.
 */
package unnamed

/**
 * Utility class to restrict and perform mapping of [MutableSet]s
 */
open class MappedSet<T, S>(
    private val delegate: MutableSet<S>,
    private val convertTo: (S) -> T,
    private val convert: (T) -> S
) : MutableSet<T> {

    override val size: Int get() = delegate.size

    override fun add(element: T): Boolean = delegate.add(convert(element))
    override fun addAll(elements: Collection<T>): Boolean = delegate.addAll(convertElements(elements))
    override fun clear() = delegate.clear()
    override fun contains(element: T): Boolean = delegate.contains(convert(element))
    override fun containsAll(elements: Collection<T>): Boolean = delegate.containsAll(convertElements(elements))

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Set<*>) return false
        val converted = convertBack(delegate)
        // Equality is checked both ways on the converted contents, so delegate {1, 2} with
        // convertTo = toString equals the set {"1", "2"}.
        return other.containsAll(converted) && converted.containsAll(other as Collection<T>)
    }

    override fun hashCode(): Int = delegate.hashCode()

    override fun isEmpty(): Boolean = delegate.isEmpty()

    override fun iterator(): MutableIterator<T> = object : MutableIterator<T> {
        val delegateIterator = delegate.iterator()
        override fun hasNext(): Boolean = delegateIterator.hasNext()

        // Each element is converted only when it is reached, so iteration always reflects the
        // delegate's current contents.
        override fun next(): T = convertTo(delegateIterator.next())

        // Removal goes through the delegate's own iterator, so it removes the element from the
        // backing set.
        override fun remove() = delegateIterator.remove()
    }

    override fun remove(element: T): Boolean = delegate.remove(convert(element))
    override fun removeAll(elements: Collection<T>): Boolean = delegate.removeAll(convertElements(elements))
    override fun retainAll(elements: Collection<T>): Boolean = delegate.retainAll(convertElements(elements))

    override fun toString(): String = convertBack(delegate).toString()


    @Suppress("UNCHECKED_CAST")
    open fun convertElements(collection: Collection<T>): Collection<S> {
        // Returns a List, so any duplicates in the input are kept rather than merged.
        return collection.map { convert(it) }
    }

    @Suppress("UNCHECKED_CAST")
    open fun convertBack(collection: Collection<S>): Collection<T> {
        return collection.map { convertTo(it) }
    }
}
