/*
 * Serializes a ULongArray by writing each element as a signed Long and reading it back the same
 * way, appending to a builder in read order.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

@OptIn(ExperimentalSerializationApi::class)
@ExperimentalUnsignedTypes
object ULongArraySerializer : PrimitiveArraySerializer<ULong, ULongArray, ULongArrayBuilder>(ULong.serializer()) {
    override fun ULongArray.collectionSize(): Int = size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ULongArrayBuilder, checkIndex: Boolean) {
        // toULong reverses toLong bit for bit, so ULong.MAX_VALUE travels as -1 and comes back
        // intact.
        builder.append(decoder.decodeInlineElement(descriptor, index).decodeLong().toULong())
    }

    override fun ULongArray.toBuilder(): ULongArrayBuilder = ULongArrayBuilder(this)

    override fun empty(): ULongArray = ULongArray(0)

    override fun writeContent(encoder: CompositeEncoder, collection: ULongArray, collectionSize: Int) {
        // Only the first collectionSize elements are written.
        for (i in 0 until collectionSize)
            encoder.encodeInlineElement(descriptor, i).encodeLong(collection[i].toLong())
    }
}
