/*
 * Plugs UIntArray into the shared primitive-array serializer by supplying size, builder and
 * empty-array hooks. Each element passes through an inline element encoder as a signed Int. toInt
 * and toUInt keep the same bits, so 4294967295u is written as -1 and read back as 4294967295u.
 */
package unnamed

import kotlin.UInt
import kotlin.UIntArray
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * [Strategy][KSerializer] for [UIntArray] class that serializes it like array of [UInt].
 */
@ExperimentalUnsignedTypes
internal object UIntArraySerializer : KSerializer<UIntArray>, PrimitiveArraySerializer<UInt, UIntArray, UIntArrayBuilder>(UInt.uintSerializer()) {
    override fun UIntArray.collectionSize(): Int = size
    override fun UIntArray.toBuilder(): UIntArrayBuilder = UIntArrayBuilder(this)
    override fun empty(): UIntArray = UIntArray(0)
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: UIntArrayBuilder, checkIndex: Boolean) {
        builder.append(decoder.decodeInlineElement(descriptor, index).decodeInt().toUInt())
    }

    override fun writeContent(encoder: CompositeEncoder, content: UIntArray, size: Int) {
        // Only the first size elements are written, in index order.
        for (i in 0 until size) {
            encoder.encodeInlineElement(descriptor, i).encodeInt(content[i].toInt())
        }
    }
}
