/*
 * Serializes a JsonObject as a map from string keys to JSON elements, delegating both directions
 * to a MapSerializer whose values use JsonElementSerializer. Each call first runs the verify
 * helper on the encoder or decoder. Decoding then wraps the decoded map in a JsonObject, while
 * encoding passes the object straight through because it already is a map.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/**
 * Serializer used for writing [JsonObject] in the same format as [MapSerializer] does,
 * except that the values in the [JsonObject] will be serialized using [JsonElementSerializer].
 */
@OptIn(ExperimentalSerializationApi::class)
object JsonObjectSerializer : KSerializer<JsonObject> {
    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun deserialize(decoder: Decoder): JsonObject {
        verifyJsonDecoder(decoder)
        return JsonObject(
                MapSerializer(String.serializer(), JsonElementSerializer).deserialize(decoder)
        )
    }

    override fun serialize(encoder: Encoder, value: JsonObject) {
        verifyJsonEncoder(encoder)
        return MapSerializer(String.serializer(), JsonElementSerializer).serialize(encoder, value)
    }

    @OptIn(ExperimentalSerializationApi::class)
    private object JsonObjectDescriptor : SerialDescriptor by MapSerializer(
            String.serializer(),
            JsonElementSerializer
    ).descriptor {
        /**
         * Only the serial name differs from the map descriptor, so formats see a distinct type
         * with the map's structure.
         */
        override val serialName: String = "kotlinx.serialization.json.JsonObject"
    }
}
