package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes a plain long primitive under the serial name "kotlin.Long", with no wrapping
 * structure.
 */
object LongSerializer : KSerializer<Long> {
    // The built-in descriptor, since the public factory rejects a built-in serial name.
    override val descriptor: SerialDescriptor = Long.serializer().descriptor
    override fun deserialize(decoder: Decoder): Long = decoder.decodeLong()
    override fun serialize(encoder: Encoder, value: Long) = encoder.encodeLong(value)
}
