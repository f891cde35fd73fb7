/*
 * Serializes LongArray values with kotlinx.serialization. It writes each element as an indexed
 * long and reads elements back one by one into a growable builder.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

private object LongArraySerializer :
    PrimitiveArraySerializer<Long, LongArray, LongArrayBuilder>(Long.serializer()), KSerializer<LongArray> {

    override fun LongArray.collectionSize(): Int = size

    override fun LongArray.toBuilder(): LongArrayBuilder = LongArrayBuilder(this)

    override fun empty(): LongArray = LongArray(0)

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: LongArrayBuilder,
        checkIndex: Boolean
    ) {
        // Neither index nor checkIndex is used; each decoded value is appended, so element order
        // follows decoding order.
        builder.append(decoder.decodeLongElement(descriptor, index))
    }

    override fun writeContent(encoder: CompositeEncoder, content: LongArray, size: Int) {
        // Only the first size elements are written, each with its position as the element index.
        for (i in 0 until size) {
            encoder.encodeLongElement(descriptor, i, content[i])
        }
    }
}
