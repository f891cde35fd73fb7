/*
 * Adapts the key-value serialization of KeyValueSerializer to Kotlin's Pair. It reads the key from
 * first and the value from second, rebuilds a Pair from both, and describes the shape as a class
 * with two elements.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

class PairSerializer<K, V>(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>,
) : KeyValueSerializer<K, V, Pair<K, V>>(keySerializer, valueSerializer) {

    override val Pair<K, V>.key: K
        get() = first
    override val Pair<K, V>.value: V
        get() = second

    override fun K.toPair(second: V) = this to second

    /**
     * The element "first" is added before "second", so element index 0 carries the key descriptor
     * and index 1 carries the value descriptor.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kotlin.Pair") {
        buildDescriptor(keySerializer, valueSerializer, this)
    }

    private fun buildDescriptor(
        keySerializer: KSerializer<*>,
        valueSerializer: KSerializer<*>,
        builder: ClassSerialDescriptorBuilder,
    ) {
        builder.element("first", keySerializer.descriptor)
        builder.element("second", valueSerializer.descriptor)
    }
}
