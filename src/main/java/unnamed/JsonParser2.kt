package unnamed

import com.apollographql.apollo.api.json.readAny
import com.apollographql.apollo.api.json.writeAny

/**
 * Reads any JSON value (maps, lists, numbers, strings, booleans, null): Apollo's readAny.
 */
object JsonParser2 {
    fun read(reader: JsonReader2): Any? = reader.readAny()
}

/**
 * Writes any such value back: Apollo's writeAny.
 */
object ObjectWriters {
    fun write(writer: JsonWriter2, value: Any?) = writer.writeAny(value)
}

/**
 * A file upload value: Apollo's Upload.
 */
typealias JsonValue2 = com.apollographql.apollo.api.Upload
