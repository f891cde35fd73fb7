/*
 * Serializes unsigned short arrays by writing each element as an inline signed short and reading
 * it back the same way. The bits are reinterpreted in both directions, and decoded values are
 * collected in a ShortArrayBuilder. Each override forwards to a public helper.
 */
package unnamed

import kotlin.UShort
import kotlin.UShortArray
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

object UShortArraySerializer: PrimitiveArraySerializer<UShort, UShortArray, ShortArrayBuilder>(UShort.serializer()) {
    override fun UShortArray.collectionSize(): Int {
        return size
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ShortArrayBuilder, checkIndex: Boolean) {
        appendElement(decoder, index, builder, checkIndex)
    }

    override fun UShortArray.toBuilder(): ShortArrayBuilder {
        return ShortArrayBuilder(this)
    }

    override fun empty(): UShortArray {
        return emptyArray()
    }

    override fun writeContent(encoder: CompositeEncoder, content: UShortArray, size: Int) {
        writeElements(encoder, content, size)
    }

    fun emptyArray(): UShortArray {
        // A new zero-length array is built on each call.
        return UShortArray(0)
    }

    fun appendElement(decoder: CompositeDecoder, index: Int, builder: ShortArrayBuilder, checkIndex: Boolean) {
        // toUShort keeps all 16 bits, so a decoded -1 becomes 65535.
        builder.writeShort(decoder.decodeInlineElement(descriptor, index).decodeShort().toUShort())
    }
    
    fun writeElements(encoder: CompositeEncoder, content: UShortArray, size: Int) {
        for (i in 0 until size) {
            // Only the first size elements are written, and 65535 is encoded as short -1.
            encoder.encodeInlineElement(descriptor, i).encodeShort(content[i].toShort())
        }
    }
}
