/*
 * Serializes a UShort as an inline value over a signed Short, reusing Short's serial form.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.UShort

public object UShortSerializer : KSerializer<UShort> {

    override val descriptor: SerialDescriptor =
        inlinePrimitiveDescriptor("kotlin.UShort", Short.serializer())

    override fun deserialize(decoder: Decoder): UShort {
        // The bit pattern is kept, so the encoded Short -1 decodes back to UShort 65535.
        return decoder.decodeInline(descriptor).decodeShort().toUShort()
    }

    override fun serialize(encoder: Encoder, value: UShort) {
        // Values above 32767 are written as negative shorts, so 65535 is written as -1.
        encoder.encodeInline(descriptor).encodeShort(value.toShort())
    }
}
