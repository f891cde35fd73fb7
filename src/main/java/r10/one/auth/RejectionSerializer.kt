/*
 * Converts Rejection to and from one optional "require" element holding a list of Require entries.
 * Encoding goes through the generated Require serializer, while decoding walks the raw JSON tree
 * by hand and reads only claims.
 */
package r10.one.auth

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object RejectionSerializer : KSerializer<Rejection> {
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("Rejection") {
            element("require", ListSerializer(Require.serializer()).descriptor.nullable, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: Rejection) {
        val descriptor = this.descriptor
        encoder.encodeStructure(descriptor) {
            // Written only when the list is non-null or the format encodes defaults, so a null
            // list is usually omitted rather than written as null.
            if (shouldEncodeElementDefault(descriptor, 0) || value.require != null) encodeNullableSerializableElement(
                descriptor, 0, ListSerializer(Require.serializer()), value.require
            )
        }
    }

    override fun deserialize(decoder: Decoder): Rejection {
        val json = decoder as? JsonDecoder ?: throw SerializationException("This class can be loaded only by JSON")
        // This receiver list collects entries via add and is handed to Rejection at the end.
        return with(mutableListOf<Require>()) {
            val value = json.decodeJsonElement() as JsonObject
            // An empty object {} fails here instead of yielding a Rejection with no entries.
            if (value.keys.isEmpty()) throw SerializationException("Rejection body is empty")
            // Only the "require" key is accepted; each entry must carry a "claims" array
            for (name in value.keys) {
                if (name != "require") throw SerializationException("Element $name is not expected")
                // For {"require":[{"claims":["a","a","b"]}]} this yields one Require with claims
                // {a, b}; factors are never read and stay null.
                value[name]!!.jsonArray.forEach { item ->
                    val claims = item.jsonObject["claims"]?.jsonArray?.map { it.jsonPrimitive.content }?.toSet()
                        ?: throw SerializationException("Element $name is not expected")
                    add(Require(claims))
                }
            }
            Rejection(this)
        }
    }
}
