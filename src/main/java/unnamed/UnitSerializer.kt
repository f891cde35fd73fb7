/*
 * Serializes Unit by handing every call to an object serializer whose serial name is kotlin.Unit
 * and whose only instance is Unit.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object UnitSerializer : KSerializer<Unit> {
    /**
     * Built once and shared by both directions, so reading and writing use the same shape.
     */
    private val delegate = ObjectSerializer(
        serialName = "kotlin.Unit",
        objectInstance = Unit,
    )

    /**
     * The getter forwards on each access, so this descriptor is always the delegate's.
     */
    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    private fun decodeUnit(decoder: Decoder) {
        // The value the delegate decodes is dropped, and the function returns Unit.
        delegate.deserialize(decoder)
    }

    private fun encodeUnit(encoder: Encoder, value: Unit) {
        delegate.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder) = decodeUnit(decoder)

    override fun serialize(encoder: Encoder, value: Unit) = encodeUnit(encoder, value)
}
