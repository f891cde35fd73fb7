package unnamed

/** Values view of a map builder; adding values directly is not supported. */
class BuilderValuesCollection<K, V>(private val builder: MapBuilder<K, V>) : AbstractMutableCollection<V>() {
    /**
     * Values cannot be added without a key.
     */
    override fun add(element: V) = throw UnsupportedOperationException()
    override fun clear() = builder.clear()
    override fun contains(element: V) = builder.containsValue(element)
    override val size: Int get() = builder.size
    override fun iterator(): MutableIterator<V> = MapValueIterator(builder)
}
