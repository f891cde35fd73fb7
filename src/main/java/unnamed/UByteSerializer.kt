/*
 * Serializes UByte as an inline wrapper around a signed byte, converting with toByte and toUByte.
 * For example, 200 is encoded as -56 and decodes back to 200.
 */
package unnamed

import kotlin.UByte
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [UByte] as an inline byte value.
 */
object UByteSerializer : KSerializer<UByte> {
    override val descriptor: SerialDescriptor =
        k22.a("kotlin.UByte", qu.B(Byte))

    override fun deserialize(decoder: Decoder): UByte {
        // Reads through the same descriptor that serialize writes with, so both directions agree.
        return decoder.decodeInline(descriptor).decodeByte().toUByte()
    }

    override fun serialize(encoder: Encoder, value: UByte) {
        encoder.encodeInline(descriptor).encodeByte(value.toByte())
    }
}
