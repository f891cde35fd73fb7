/*
 * Serializes a single Char through the encoder's and decoder's char primitives, reusing the
 * built-in Char serializer's descriptor so the serial form matches the standard one.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object CharSerializer : KSerializer<Char> {
    override val descriptor: SerialDescriptor = Char.serializer().descriptor
    override fun deserialize(decoder: Decoder): Char = decoder.decodeChar()
    public override fun serialize(encoder: Encoder, value: Char): Unit = encoder.encodeChar(value)
}
