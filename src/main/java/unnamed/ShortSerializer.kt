/*
 * Serializes Short values as the primitive SHORT kind under the serial name kotlin.Short. It hands
 * the value straight to the encoder's encodeShort and reads it back with the decoder's
 * decodeShort, with no conversion.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PrimitiveDescriptorSafe

public object ShortSerializer : KSerializer<Short> {
    public override val descriptor: SerialDescriptor = PrimitiveDescriptorSafe("kotlin.Short", PrimitiveKind.SHORT)
    public override fun serialize(encoder: Encoder, value: Short): Unit = encoder.encodeShort(value)
    public override fun deserialize(decoder: Decoder): Short = decoder.decodeShort()
}
