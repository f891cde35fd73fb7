/*
 * Converts a JSON array of GraphQL error entries into GraphQlError values by walking one shared
 * JsonReader2 cursor. readErrors loops over the array and passes each element to readError, which
 * dispatches on property names to readLocations, readPath and readAny. Every helper must consume
 * exactly one complete JSON value, or the caller's next hasNext or nextName call reads from the
 * wrong position.
 */
package unnamed

/*
 * Minimal parser for GraphQL error entries: { message, locations, path, extensions }
 */
fun JsonReader2.readErrors(): List<GraphQlError> {
    // A null errors value yields an empty list rather than failing in beginArray.
    if (peek() == JsonReader2.Token.NULL) {
        nextNull()
        return emptyList()
    }
    val list = mutableListOf<GraphQlError>()
    beginArray()
    while (hasNext()) {
        list += readError(this)
    }
    endArray()
    return list
}

private fun readError(reader: JsonReader2): GraphQlError {
    var message = ""
    var locations: List<GraphQlError.Location>? = null
    var path: List<Any>? = null
    var extensions: Map<*, *>? = null
    // Stays null unless an unrecognised key appears, so entries without extra keys carry no map.
    var customAttributes: Map<String, Any?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
        when (val name = reader.nextName()) {
            "message" -> message = reader.nextString() ?: ""
            "locations" -> locations = readLocations(reader)
            "path" -> path = readPath(reader)
            "extensions" -> {
                val any = readAny(reader)
                // A non-object extensions value is still read, then dropped, leaving extensions
                // null.
                extensions = (any as? Map<*, *>)
            }

            else -> {
                // Unknown properties are kept as custom attributes
                val any = readAny(reader)
                if (customAttributes == null) customAttributes = mutableMapOf()
                @Suppress("UNCHECKED_CAST")
                (customAttributes as MutableMap<String, Any?>)[name] = any
            }
        }
    }
    reader.endObject()
    return GraphQlError(message = message, locations = locations, path = path, extensions = extensions?.let {
        @Suppress("UNCHECKED_CAST")
        it as? Map<String, Any?>
    }, customAttributes = customAttributes)
}

private fun readLocations(reader: JsonReader2): List<GraphQlError.Location>? {
    // A null value is consumed here so beginArray never sees it.
    if (reader.peek() == JsonReader2.Token.NULL) return reader.nextNull()
    val result = mutableListOf<GraphQlError.Location>()
    reader.beginArray()
    while (reader.hasNext()) {
        result += readLocation(reader)
    }
    reader.endArray()
    return result
}


private fun readLocation(reader: JsonReader2): GraphQlError.Location {
    // -1 marks a line or column absent from the object.
    var line = -1
    var column = -1
    reader.beginObject()
    while (reader.hasNext()) {
        // Unknown keys are skipped with skipValue to keep the reader aligned with the next name.
        when (reader.nextName()) {
            "line" -> line = reader.nextInt()
            "column" -> column = reader.nextInt()
            else -> reader.skipValue()
        }
    }
    reader.endObject()
    return GraphQlError.Location(line, column)
}

private fun readPath(reader: JsonReader2): List<Any>? {
    if (reader.peek() == JsonReader2.Token.NULL) return reader.nextNull()
    val list = mutableListOf<Any>()
    reader.beginArray()
    while (reader.hasNext()) {
        when (reader.peek()) {
            // Numeric segments become Int list indices and all others strings, e.g. ["hero", 0,
            // "name"] yields "hero", 0, "name".
            JsonReader2.Token.NUMBER, JsonReader2.Token.LONG -> list += reader.nextInt()
            else -> list += reader.nextString()!!
        }
    }
    reader.endArray()
    return list
}
