/*
 * Adds JSON helpers to Operation. serializeToValueMap writes the variables into an in-memory map,
 * and getFalseValueKeys uses it to find variables equal to false. parseData reads response data
 * through a nullable adapter.
 */
package unnamed

internal fun Operation.getFalseValueKeys(customScalarAdapters: CustomScalarAdapters): Set<String> {
  return serializeToValueMap(customScalarAdapters, withDefaultValues = true).valueMap.filter {
    it.value == false
  }.keys
}

internal fun Operation.parseData(
    jsonReader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
    fieldSet: Set<String>?,
    fragmentSet: Set<String>?,
    skipKeys: List<String>?,
): Operation.Data? {
  // The field, fragment and skip filters for this parse travel in a new adapter set built from the
  // one passed in.
  val localCustomScalarAdapters =
      customScalarAdapters.newBuilder()
          .fieldSet(fieldSet)
          .fragmentSet(fragmentSet)
          .skipKeys(skipKeys)
          .build()
  return adapter().nullable().fromJson(jsonReader, localCustomScalarAdapters)
}

internal fun Operation.serializeToValueMap(
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
): Operation.Variables {
  // Wrapping the variables in beginObject and endObject makes root() an object map, which is why
  // the cast below is made.
  val map = MapJsonWriter().let {
    it.beginObject()
    serializeVariables(it, customScalarAdapters, withDefaultValues)
    it.endObject()
    @Suppress("UNCHECKED_CAST")
    it.root() as kotlin.collections.Map<kotlin.String, Any?>
  }
  return Operation.Variables(map)
}
