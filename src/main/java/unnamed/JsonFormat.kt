/*
 * Converts values to and from JSON text and JsonElement trees, using one configuration and
 * serializers module per instance. encodeToString runs encodeByWriter into a JsonStringWriter and
 * releases the writer afterwards. decodeFromString runs a StreamingJsonDecoder over a lexer and
 * then checks for end of input. parseToJsonElement reuses that path with the JsonElement
 * serializer, and the tree methods pass this instance to helper functions.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

/**
 * The private constructor means only subclasses nested in this sealed class, such as JsonDefault,
 * can create instances.
 */
sealed class JsonFormat private constructor(val configuration: JsonConfiguration, serializersModule: SerializersModule) : SerialStringFormat {
    override val serializersModule: SerializersModule = serializersModule
    /**
     * Default instance with a default JsonConfiguration and an empty serializers module.
     */
    public companion object JsonDefault : JsonFormat(JsonConfiguration(), emptySerializersModule()) {

    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "Should not be accessed directly, use Json.schemaCache accessor instead", replaceWith = kotlin.ReplaceWith(expression = "schemaCache"))
    internal val _schemaCache: SchemaCache = SchemaCache()

    final override fun <T : Any?> encodeToString(serializer: Serializer<T>, value: T): String {
        val result: JsonStringWriter = JsonStringWriter()
        try {
            encodeByWriter(this, result, serializer, value)
            return result.toString()
        }
        finally {
            // Runs in finally, so the writer is released even when encoding throws.
            result.release()
        }
    }

    final override fun <T : Any?> decodeFromString(deserializer: SerialDeserializer<T>, string: String): T {
        val lexer: JsonLexer = createLexer(this, string)
        val result: T = StreamingJsonDecoder(format = this, mode = WriteMode.OBJ, lexer = lexer, descriptor = deserializer.descriptor, discriminatorHolder = null).decodeSerializableValue(deserializer)
        // Runs after the value is decoded, so the check applies to what follows that value in the
        // string.
        lexer.expectEof()
        return result
    }

    public fun <T : Any?> decodeFromJsonElement(deserializer: SerialDeserializer<T>, element: JsonElement): T {
        return readFromJsonElement(this, element, deserializer)
    }

    public fun <T : Any?> encodeToJsonElement(serializer: Serializer<T>, value: T): JsonElement {
        return JsonElementUtils.encodeToJsonElement(this, value, serializer)
    }

    public fun parseToJsonElement(string: String): JsonElement {
        // Gets the same lexer and end-of-input check as any other decode.
        return decodeFromString(JsonElementSerializer, string)
    }
}
