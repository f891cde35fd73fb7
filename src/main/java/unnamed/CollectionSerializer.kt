/*
 * Serializes collection-like values one element at a time through kotlinx.serialization, while
 * subclasses supply the descriptor, size, iterator and element insertion. Encoding opens a
 * collection of the reported size, writes each element at its index and then closes the structure.
 * Decoding either reads a known count in one pass or reads one index at a time, and hands each
 * element to insertElement.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder

internal sealed class CollectionSerializer<Element : Any?, Collection, Builder>(
    @JvmField public val serializer: KSerializer<Element>
) : BaseCollectionSerializer<Collection, Element, Builder>() {
    public abstract override val descriptor: SerialDescriptor

    public override fun serialize(encoder: Encoder, value: Collection) {
        val size = value.collectionSize()
        val descriptor = descriptor
        val compositeEncoder = encoder.beginCollection(descriptor, size)
        val iterator = value.collectionIterator()
        // The iterator is advanced exactly size times, so collectionSize and collectionIterator
        // must agree.
        for (index in 0 until size) {
            compositeEncoder.encodeSerializableElement(descriptor, index, serializer, iterator.next())
        }
        compositeEncoder.endStructure(descriptor)
    }

    public final override fun readAll(decoder: CompositeDecoder, builder: Builder, startIndex: Int, size: Int) {
        if (size < 0) throw IllegalArgumentException("Size must be known in advance when using READ_ALL")
        // Indices are offset by startIndex: with startIndex 2 and size 3 it reads indices 2, 3 and
        // 4.
        for (index in 0 until size) readElement(decoder, startIndex + index, builder, false)
    }

    public override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: Builder,
        checkIndex: Boolean
    ) {
        insertElement(builder, index, decoder.decodeSerializableElement(descriptor, index, serializer))
    }

    public abstract fun insertElement(builder: Builder, index: Int, element: Element)
}
