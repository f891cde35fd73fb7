/*
 * Presents the builder's keys as a mutable set: size, lookups, removal and clearing all go
 * straight to the builder, while adding a key is refused.
 */
package unnamed

import kotlin.collections.AbstractMutableSet

internal class BuilderKeySet2<K, V>(private val builder: po3<K, V>) : AbstractMutableSet<K>() {

    override val size: Int get() = builder.size

    override fun contains(element: K): Boolean = builder.containsKey(element)

    override fun add(element: K): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * Checks membership first, so the result is true only when a key was present to remove.
     */
    override fun remove(element: K): Boolean {
        return if (builder.containsKey(element)) {
            builder.remove(element)
            true
        } else {
            false
        }
    }

    override fun clear() {
        builder.clear()
    }

    override fun iterator(): MutableIterator<K> = uo3(builder)
}
