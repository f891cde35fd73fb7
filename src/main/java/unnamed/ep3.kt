package unnamed

/**
 * The builder is a mutable map, and build() returns an ep3 of its contents.
 */
interface ep3<@Suppress("unused") out K, out V> : KeyedValueMap<K, V> {
    override val entries: d12<Map.Entry<K, V>>
    override val keys: d12<K>
    override val values: MapValues<V>

    fun putAll(map: Map<out @UnsafeVariance K, @UnsafeVariance V>): ep3<K, V>

    fun builder(): Builder<@UnsafeVariance K, @UnsafeVariance V>

    interface Builder<K, V> : MutableMap<K, V> {
        fun build(): ep3<K, V>
    }
}
