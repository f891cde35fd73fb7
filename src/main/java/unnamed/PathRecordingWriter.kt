/*
 * Wraps another JSON writer and passes every call through unchanged, except JsonValue2 values.
 * Each one is stored in a map under the writer's current path, and a JSON null is written in its
 * place. After writing, a caller reads valuesByPath to learn which slots were nulled and what they
 * held. Nothing in this class clears the map, so one instance records one document.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonNumber as JsonNumber2

/**
 * Delegates to a [JsonWriter2] but additionally records the [JsonValue2] for each path,
 * writing null in its place.
 * Also supports storing [JsonValue2]s.
 */
class PathRecordingWriter(private val wrappedWriter: JsonWriter2) : JsonWriter2 {
    /**
     * Keyed by the wrapped writer's path string, so a second value written at the same path
     * replaces the first.
     */
    val valuesByPath: MutableMap<String, JsonValue2> = mutableMapOf()

    override fun value(value: Double): PathRecordingWriter {
        wrappedWriter.value(value)
        return this
    }

    override fun value(value: Int): PathRecordingWriter {
        wrappedWriter.value(value)
        return this
    }

    override fun beginArray(): PathRecordingWriter {
        wrappedWriter.beginArray()
        return this
    }

    override fun close() {
        wrappedWriter.close()
    }

    override fun flush() {
        wrappedWriter.flush()
    }

    override fun endArray(): PathRecordingWriter {
        wrappedWriter.endArray()
        return this
    }

    override fun value(value: Long): PathRecordingWriter {
        wrappedWriter.value(value)
        return this
    }

    override val path: String
        get() = wrappedWriter.path

    override fun value(value: JsonNumber2): PathRecordingWriter {
        wrappedWriter.value(value)
        return this
    }

    /**
     * The path is read before nullValue(), because writing a value can move the wrapped writer's
     * path on. The stored entry then names the slot where the null lands. Every other method
     * returns this rather than the wrapped writer, so chained calls keep recording.
     */
    override fun value(value: JsonValue2): PathRecordingWriter {
        valuesByPath[wrappedWriter.path] = value
        wrappedWriter.nullValue()
        return this
    }

    override fun beginObject(): PathRecordingWriter {
        wrappedWriter.beginObject()
        return this
    }

    override fun value(value: String): PathRecordingWriter {
        wrappedWriter.value(value)
        return this
    }

    override fun value(value: Boolean): PathRecordingWriter {
        wrappedWriter.value(value)
        return this
    }

    override fun endObject(): PathRecordingWriter {
        wrappedWriter.endObject()
        return this
    }

    override fun name(name: String): PathRecordingWriter {
        wrappedWriter.name(name)
        return this
    }

    override fun nullValue(): PathRecordingWriter {
        wrappedWriter.nullValue()
        return this
    }
}
