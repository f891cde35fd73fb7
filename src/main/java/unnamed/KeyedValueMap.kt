package unnamed

/**
 * The Map views are narrowed to the d12 and MapValues types.
 */
interface KeyedValueMap<K, out V> : Map<K, V> {
    override val entries: d12<Map.Entry<K, V>>
    override val keys: d12<K>
    override val values: MapValues<V>
}
