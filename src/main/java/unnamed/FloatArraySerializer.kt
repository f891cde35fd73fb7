/*
 * Serializes FloatArray values as a sequence of float elements on top of the kotlinx.serialization
 * primitive-array base class. Decoding appends each decoded element to a FloatArrayBuilder.
 * Encoding writes the elements by index, and empty() supplies a zero-length array.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.PrimitiveArraySerializer

internal object FloatArraySerializer :
    PrimitiveArraySerializer<Float, FloatArray, FloatArrayBuilder>(Float.Companion.serializer()) {
    override fun empty(): FloatArray {
        return FloatArray(0)
    }

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: FloatArrayBuilder,
        checkIndex: Boolean
    ) {
        builder.append(decoder.decodeFloatElement(this.descriptor, index))
    }

    override fun FloatArray.collectionSize(): Int {
        return size
    }

    override fun FloatArray.toBuilder(): FloatArrayBuilder {
        return FloatArrayBuilder(this)
    }

    override fun writeContent(encoder: CompositeEncoder, content: FloatArray, size: Int) {
        // Only the first size elements are written, each tagged with its position, so size must
        // not exceed content.size.
        for (i in 0..<size) {
            encoder.encodeFloatElement(this.descriptor, i, content[i])
        }
    }
}
