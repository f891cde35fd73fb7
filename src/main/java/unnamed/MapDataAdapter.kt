package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.obj

/**
 * Response adapter of the queries that have no field adapters of their own: reads the response
 * object as a map and builds the query's data from it. Data is only ever read from a response.
 */
class MapDataAdapter<T>(private val build: (Map<String, Any?>, CustomScalarAdapters) -> T) : Adapter<T> {

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        build(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
        throw IllegalStateException("Response data is only read")
}

/** The object field of this response object, or null. */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.mapField(name: String): Map<String, Any?>? = this[name] as Map<String, Any?>?

/** The list-of-objects field of this response object, or null. */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.mapList(name: String): List<Map<String, Any?>>? = (this[name] as List<*>?)?.map { it as Map<String, Any?> }

/** The fields of this object read as a fragment, through the fragment's adapter. */
fun <T> Map<String, Any?>.fragment(adapter: Adapter<T>, customScalarAdapters: CustomScalarAdapters): T =
    adapter.obj().fromJson(MapJsonReader(this), customScalarAdapters)
