/*
 * Parses and writes JSON arrays by handing each element to a wrapped single-item adapter. The core
 * fromJson reads elements until the reader reports no more, and writeList writes each element
 * between array brackets, with toJson forwarding to it. The other overloads take other reader,
 * writer and scalar-adapter types and route them back to these two paths, so element handling
 * stays in one place.
 */
package unnamed

class ListAdapter2<T>(val wrappedAdapter: AdapterBridge<T>) : JsonAdapter2<@JvmSuppressWildcards List<T>> {



  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
    List<T> {
    // Expects the reader at an array start; for an empty array the loop never runs and an empty
    // list is returned.
    reader.beginArray()
    val result = mutableListOf<T>()
    // Each pass consumes exactly one element through the wrapped adapter, so a three-item array
    // adds three entries in order.
    while (reader.hasNext()) {
      val thing = wrappedAdapter.fromJson(reader, customScalarAdapters)
      result.add(thing)
    }
    // Closing the array leaves the reader just past it, ready for the surrounding JSON.
    reader.endArray()
    return result
  }

  fun writeList(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: List<T>) {
    // Element order is kept; an empty list writes only the opening and closing brackets.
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

  /**
   * Same forwarding as write, under another name.
   */
  fun writeValue(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: Any?, value: List<T>) =
    toJson(writer, customScalarAdapters, value)

  /**
   * fromJson under every other reader and scalar-adapter name, typed List as the one above.
   */
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: Any?): List<T> =
    fromJson(ApolloBridge.reader(reader) as JsonReader2, ApolloBridge.scalars(customScalarAdapters) as CustomScalarAdapters)

  /**
   * Widening the scalar adapters to Any? means this overload cannot match the inner call, so it
   * never calls itself; the overloads below rely on the same widening.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List<T> =
    fromJson(reader, customScalarAdapters as Any?)

  override fun fromJson(reader: JsonReader2, customScalarAdapters: AdapterContext): List<T> =
    fromJson(reader, customScalarAdapters as Any?)

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapters): List<T> =
    fromJson(reader, customScalarAdapters as Any?)

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterSet): List<T> =
    fromJson(reader, customScalarAdapters as Any?)

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): List<T> =
    fromJson(reader, customScalarAdapters as Any?)

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterContext): List<T> =
    fromJson(reader, customScalarAdapters as Any?)

  override fun fromJson(reader: JsonReaderV2, customScalarAdapters: CustomScalarAdapters): List<T> =
    fromJson(reader, customScalarAdapters as Any?)

  override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters): List<T> =
    fromJson(reader, customScalarAdapters as Any?)

  override fun fromJson(reader: ResponseJsonReader, customScalarAdapters: ScalarAdapters): List<T> =
    fromJson(reader, customScalarAdapters as Any?)

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): List<T> =
    fromJson(reader, customScalarAdapters as Any?)

  /**
   * Overload of writeList for the other writer type, forwarding through toJson.
   */
  fun writeList(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: Any?, value: List<T>) =
    toJson(writer, customScalarAdapters, value)
}
