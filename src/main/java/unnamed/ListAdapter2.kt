package unnamed

/**
 * Maps a JSON array to a list, passing each element to wrappedAdapter in order.
 */
class ListAdapter2(val wrappedAdapter: JsonAdapter<Any>) : JsonAdapter<List<Any>> {



  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
    List<Any> {
    reader.beginArray()
    val result = mutableListOf<Any>()
    // An empty array yields an empty list; endArray runs only after every element is consumed.
    while (reader.hasNext()) {
      val thing = wrappedAdapter.fromJson(reader, customScalarAdapters)
      result.add(thing)
    }
    reader.endArray()
    return result
  }

  fun writeList(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: List<Any>) {
    writer.beginArray()
    for (thing in value) {
      wrappedAdapter.toJson(writer, customScalarAdapters, thing)
    }
    writer.endArray()
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: List<Any>) {
    writeList(writer, customScalarAdapters, value)
  }

}
