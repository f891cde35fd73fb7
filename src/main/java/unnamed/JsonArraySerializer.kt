/*
 * Reads and writes a JsonArray as a list of JSON elements, checking the codec before each, and
 * reports a descriptor that carries the JsonArray serial name.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray

object JsonArraySerializer : KSerializer<JsonArray> {
    override val descriptor: SerialDescriptor = JsonArrayDescriptor

    override fun serialize(encoder: Encoder, value: JsonArray) {
        JsonCodecChecks.verifyEncoder(encoder)
        // Each element is handed to JsonElementSerializer in turn.
        BuiltinSerializers.listSerializer(JsonElementSerializer)
        .serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): JsonArray {
        JsonCodecChecks.verifyDecoder(decoder)
        // The list serializer yields a plain List, so it is wrapped to return a JsonArray.
        return JsonArray(
            BuiltinSerializers.listSerializer(JsonElementSerializer)
                .deserialize(decoder)
        )
    }

    // Delegates to the list descriptor, exposing the JsonArray serial name instead
    object JsonArrayDescriptor:
        SerialDescriptor by(BuiltinSerializers.listSerializer(JsonElementSerializer).descriptor) {
        override val serialName: String = "kotlinx.serialization.json.JsonArray"
    }
}
