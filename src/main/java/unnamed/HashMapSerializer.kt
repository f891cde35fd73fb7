/*
 * Serializes HashMap instances by supplying HashMap-specific hooks to HashMapLikeSerializer:
 * iterating entries, reporting sizes, and converting between a map and a mutable HashMap builder.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Serializer for [HashMap].
 */
internal class HashMapSerializer<K, V>(kSerializer: KSerializer<K>, vSerializer: KSerializer<V>) :
    HashMapLikeSerializer<K, V, HashMap<K, V>>(kSerializer, vSerializer) {
    override val descriptor: SerialDescriptor = HashMapSerialDescriptor(kSerializer.descriptor, vSerializer.descriptor)
    /**
     * Returns twice the entry count; for example, 3 entries give 6.
     */
    override fun HashMap<K, V>.collectionSize(): Int = size * 2
    // A HashMap needs no capacity preparation
    override fun HashMap<K, V>.writeContents(size: Int) {}
    override fun Map<K, V>.entryIterator(): Iterator<Map.Entry<K, V>> = entries.iterator()
    override fun Map<K, V>.entryCount(): Int = size
    @Suppress("UNCHECKED_CAST")
    override fun Map<K, V>.toBuilder(): HashMap<K, V> = this as? HashMap<K, V> ?: HashMap(this)
    override fun newBuilder(): HashMap<K, V> = HashMap()
    override fun HashMap<K, V>.toMap(): Map<K, V> = this
}
