package unnamed

import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.collections.immutable.ImmutableSet

/**
 * The Map views are narrowed to the ImmutableSet and ImmutableCollection types.
 */
interface KeyedValueMap<K, out V> : Map<K, V> {
    override val entries: ImmutableSet<Map.Entry<K, V>>
    override val keys: ImmutableSet<K>
    override val values: ImmutableCollection<V>
}
