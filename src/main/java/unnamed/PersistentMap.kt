package unnamed

import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.collections.immutable.ImmutableSet

/**
 * The builder is a mutable map, and build() returns a PersistentMap of its contents.
 */
interface PersistentMap<@Suppress("unused") K, out V> : KeyedValueMap<K, V> {
    override val entries: ImmutableSet<Map.Entry<K, V>>
    override val keys: ImmutableSet<K>
    override val values: ImmutableCollection<V>

    fun putAll(map: Map<out @UnsafeVariance K, @UnsafeVariance V>): PersistentMap<K, V>

    fun builder(): Builder<@UnsafeVariance K, @UnsafeVariance V>

    interface Builder<K, V> : MutableMap<K, V> {
        fun build(): PersistentMap<K, V>
    }
}
