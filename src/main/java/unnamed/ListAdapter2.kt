package unnamed

/**
 * Maps a JSON array to a list, passing each element to wrappedAdapter in order.
 */
class ListAdapter2<T>(val wrappedAdapter: AdapterBridge<T>) : JsonAdapter2<List<T>> {



  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
    List<T> {
    reader.beginArray()
    val result = mutableListOf<T>()
    // An empty array yields an empty list; endArray runs only after every element is consumed.
    while (reader.hasNext()) {
      val thing = wrappedAdapter.fromJson(reader, customScalarAdapters)
      result.add(thing)
    }
    reader.endArray()
    return result
  }

  fun writeList(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: List<T>) {
    writer.beginArray()
    for (thing in value) {
      wrappedAdapter.toJson(writer, customScalarAdapters, thing)
    }
    writer.endArray()
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: List<T>) {
    writeList(writer, customScalarAdapters, value)
  }

  /**
   * toJson under the names other callers use, with any writer and scalar adapters.
   */
  fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: Any?, value: List<T>) =
    toJson(writer, customScalarAdapters, value)

  fun writeValue(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: Any?, value: List<T>) =
    toJson(writer, customScalarAdapters, value)

}
