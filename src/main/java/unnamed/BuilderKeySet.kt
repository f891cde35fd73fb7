/*
 * Keys of a MapBuilder seen as a set: size, lookups, removal, clearing and iteration all go to the
 * builder, so edits here change it directly.
 */
package unnamed

// Mutable view of the builder's keys; adding keys through it is not supported.
class BuilderKeySet<K>(val builder: MapBuilder<K, *>) : AbstractMutableSet<K>() {
    override val size: Int get() = builder.size

    override fun add(element: K): Boolean = throw UnsupportedOperationException()

    override fun clear() {
        builder.clear()
    }

    override fun contains(element: K): Boolean = builder.containsKey(element)

    override fun iterator(): MutableIterator<K> = PersistentMapKeysIterator(builder)

    override fun remove(element: K): Boolean {
        // Checks first so the result reports whether a key was actually removed.
        if (builder.containsKey(element)) {
            builder.remove(element)
            return true
        }
        return false
    }

}
