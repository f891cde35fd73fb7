/*
 * Serializes UInt as an inline value over Int, so the encoded form is the signed 32-bit integer
 * with the same bits. Decoding reads an Int and reinterprets it, and encoding does the reverse.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object UIntSerializer : KSerializer<UInt> {
    override val descriptor: SerialDescriptor = InlineDescriptors.inlineDescriptor(
        serialName = "kotlin.UInt",
        delegate = BuiltinSerializers.serializer(Int.Companion),
    )

    private fun decodeUInt(decoder: Decoder): UInt {
        // toUInt keeps the bits, so a decoded -1 becomes 4294967295.
        return decoder.decodeInline(descriptor).decodeInt().toUInt()
    }

    private fun encodeUInt(encoder: Encoder, value: UInt) {
        // Values above Int.MAX_VALUE wrap, so 4294967295u is encoded as -1.
        encoder.encodeInline(descriptor).encodeInt(value.toInt())
    }

    override fun deserialize(decoder: Decoder): UInt = decodeUInt(decoder)

    override fun serialize(encoder: Encoder, value: UInt) = encodeUInt(encoder, value)
}
