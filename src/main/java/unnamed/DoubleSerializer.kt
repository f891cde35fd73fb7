/*
 * Encodes and decodes Double values directly as primitive doubles.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DoubleSerializer: KSerializer<Double> {
  /**
   * Reuses the built-in Double descriptor, so formats treat the field as a plain double.
   */
  override val descriptor: SerialDescriptor = Double.serializer().descriptor
  override fun deserialize(decoder: Decoder): Double {
    return decoder.decodeDouble()
  }
  override fun serialize(encoder: Encoder, value: Double) {
    encoder.encodeDouble(value)
  }
}
