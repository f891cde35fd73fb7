/*
 * Builds a JsonObject from properties encoded one at a time. Each element is stored in content
 * under its key, so a repeated key keeps only the last value.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

internal open class JsonTreeObjectEncoder(
    json: JsonFormat,
    nodeConsumer: (JsonElement) -> Unit,
) : AbstractJsonTreeEncoder(json, nodeConsumer, null) {
    val content = mutableMapOf<String, JsonElement>()
    override fun currentObject(): JsonElement = JsonObject(content)
    override fun putElement(key: String, element: JsonElement) {
        content[key] = element
    }

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        // A null value is skipped unless explicitNulls is on, so its key is left out of the object
        // entirely.
        if (value != null || configuration.explicitNulls) {
            super.encodeNullableSerializableElement(descriptor, index, serializer, value)
        }
    }
}
