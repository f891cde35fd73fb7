package unnamed

import kotlinx.collections.immutable.ImmutableCollection as MapValues
import kotlinx.collections.immutable.ImmutableSet as d12

/**
 * The builder is a mutable map, and build() returns an ep3 of its contents.
 */
interface ep3<@Suppress("unused") K, out V> : KeyedValueMap<K, V> {
    override val entries: d12<Map.Entry<K, V>>
    override val keys: d12<K>
    override val values: MapValues<V>

    fun putAll(map: Map<out @UnsafeVariance K, @UnsafeVariance V>): ep3<K, V>

    fun builder(): Builder<@UnsafeVariance K, @UnsafeVariance V>

    interface Builder<K, V> : MutableMap<K, V> {
        fun build(): ep3<K, V>
    }
}
