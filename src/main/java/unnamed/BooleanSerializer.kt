/*
 * Serializes a Boolean as a plain primitive boolean, passing it straight to the encoder and
 * reading it straight from the decoder.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object BooleanSerializer : KSerializer<Boolean> {
    /**
     * Reuses the built-in Boolean descriptor, so formats see the same primitive kind as the
     * standard serializer.
     */
    override val descriptor: SerialDescriptor = Boolean.serializer().descriptor

    override fun deserialize(decoder: Decoder): Boolean = decoder.decodeBoolean()
    override fun serialize(encoder: Encoder, value: Boolean) = encoder.encodeBoolean(value)
}
