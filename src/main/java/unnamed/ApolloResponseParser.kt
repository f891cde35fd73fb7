/*
 * Reads one top-level GraphQL response object from a JsonReader and builds an ApiResponse for the
 * given operation. Keys are handled in whatever order they arrive, and unknown keys are skipped.
 * The reader must start at the opening of the object and ends just past its close.
 */
package unnamed

import java.util.UUID

/**
 * Converts JSON payloads to an [ApiResponse].
 */
object ApolloResponseParser {
    fun <D : Operation.Data> parse(
        jsonReader: JsonReader,
        operation: Operation<D>,
        requestUuid: UUID?,
        customScalarAdapters: CustomScalarAdapters,
        deferredFragmentIdentifiers: Set<FragmentIdentifier>?
    ): ApiResponse<D> {
        var data: D? = null
        var errors: List<Any>? = null
        var extensions: MutableMap<String, Any?>? = null

        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.nextName()) {
                "data" -> {
                    // The errors passed here are only those read so far, so they are null unless
                    // "errors" comes before "data" in the payload.
                    data = OperationJsonUtils.parseData(
                        operation,
                        jsonReader,
                        customScalarAdapters,
                        OperationJsonUtils.getFalseValueKeys(operation, customScalarAdapters),
                        deferredFragmentIdentifiers,
                        errors
                    )
                }

                "errors" -> {
                    errors = GraphQlErrorParser.readErrors(jsonReader)
                }

                "extensions" -> {
                    val readValue = JsonParser.readValue(jsonReader)
                    // A non-object extensions value, such as an array or string, casts to null
                    // instead of throwing.
                    @Suppress("UNCHECKED_CAST")
                    extensions = readValue as? MutableMap<String, Any?>
                }

                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()

        // A missing request UUID gets a fresh random one.
        val builder = ApiResponse.Builder(
            operation = operation,
            requestUuid = requestUuid ?: UUID.randomUUID()
        )
        builder.errors(errors)
        builder.data(data)
        builder.extensions(extensions)
        return builder.build()
    }
}
