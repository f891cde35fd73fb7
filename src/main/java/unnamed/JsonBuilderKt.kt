/*
 * Shorthands on JsonObjectBuilder: putString stores a string primitive, and putObject builds and
 * stores a nested object.
 */
package unnamed

fun JsonObjectBuilder.putString(key: String, value: String?) = put(key, JsonPrimitiveFactory.fromString(value))

fun JsonObjectBuilder.putObject(key: String, builderAction: JsonObjectBuilder.() -> Unit) = put(key,
    JsonObjectBuilder().apply(builderAction).build()
)
