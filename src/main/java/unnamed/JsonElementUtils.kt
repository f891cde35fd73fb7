/*
 * Two helpers for serialization descriptors and JSON elements: one checks a descriptor's kind
 * against av3 and ha5.b, and the other encodes a value through v82 and returns the element that
 * v82's callback receives.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

fun isScalarDescriptor(descriptor: SerialDescriptor): Boolean = descriptor.isScalar()

@OptIn(ExperimentalSerializationApi::class)
fun SerialDescriptor.isScalar(): Boolean = kind is av3 || kind === ha5.b

fun encodeToJsonElement(
    json: Json,
    value: Any?,
    serializer: SerializationStrategy<Any?>,
): JsonElement {
    // Only the callback given to v82 assigns result; if it has not run by the time encoding
    // returns, reading this lateinit throws UninitializedPropertyAccessException.
    lateinit var result: JsonElement
    v82(json) {
        result = it
    }.encodeSerializableValue(serializer, value)
    return result
}
