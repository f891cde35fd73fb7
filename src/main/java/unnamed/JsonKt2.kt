/*
 * Builds a JSON format by running builderAction on a builder seeded with from.
 */
package unnamed

public inline fun Json(from: JsonFormat = JsonFormat.Default, builderAction: JsonBuilder.() -> Unit): JsonFormat {
    val builder = JsonBuilder(from)
    builder.builderAction()
    val conf = builder.build()
    return JsonImpl(conf, builder.serializersModule)
}
