/*
 * Serializes IntArray by supplying the hooks of the shared primitive array serializer: size, empty
 * value, conversion to IntArrayBuilder, and reading or writing one Int element at a time.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

public object IntArraySerializer : AbstractPrimitiveArraySerializer<Int, IntArray, IntArrayBuilder>(Int.serializer()),
    KSerializer<IntArray> {

    override fun IntArray.collectionSize(): Int = size

    override fun empty(): IntArray = IntArray(0)

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: IntArrayBuilder,
        checkIndex: Boolean
    ) {
        // Each decoded Int is appended to the builder in read order.
        builder.append(decoder.decodeIntElement(descriptor, index))
    }

    override fun IntArray.toBuilder() = IntArrayBuilder(this)

    override fun writeContent(
        encoder: CompositeEncoder,
        content: IntArray,
        size: Int
    ) {
        // Only the first size entries are written, each under its own index.
        for (index in 0 until size) {
            encoder.encodeIntElement(descriptor, index, content[index])
        }
    }
}
