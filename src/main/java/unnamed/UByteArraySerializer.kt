/*
 * Serializes a UByteArray as a list of inline byte elements by reinterpreting each value's bits,
 * so 255u is written as the byte -1 and read back as 255u.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * [KSerializer] for [UByteArray]
 */
@ExperimentalUnsignedTypes
public object UByteArraySerializer : KSerializer<UByteArray>,
    PrimitiveArraySerializer<UByte, UByteArray, UByteArrayBuilder>(UByte.Companion.serializer()) {

    override fun UByteArray.collectionSize(): Int = size

    override fun empty(): UByteArray = UByteArray(0)

    override fun UByteArray.toBuilder(): UByteArrayBuilder = UByteArrayBuilder(this)

    override fun writeContent(encoder: CompositeEncoder, content: UByteArray, size: Int) {
        // Only the first size elements are written, each at its own element index.
        for (i in 0 until size) encoder.encodeInlineElement(descriptor, i).encodeByte(content[i].toByte())
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: UByteArrayBuilder, checkIndex: Boolean) {
        // The index is used only to fetch the element, and values are appended in the order they
        // are read.
        builder.append(decoder.decodeInlineElement(descriptor, index).decodeByte().toUByte())
    }
}
