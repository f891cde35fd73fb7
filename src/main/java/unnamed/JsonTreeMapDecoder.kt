/*
 * Decodes a JSON object as a map by walking its keys in order, exposing each key and its value as
 * two consecutive elements.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

internal class JsonTreeMapDecoder(
    json: JsonFormat,
    value: JsonObject
) : JsonTreeDecoder(json, value) {
    override val jsonObject = value
    private val keys = value.keys.toList()
    private var position = -1

    /**
     * Two elements per key: {"a":1,"b":2} yields indices 0 to 3, with keys at 0 and 2 and values
     * at 1 and 3.
     */
    private val elementCount: Int = keys.size * 2

    // Even positions decode the key itself, odd positions the value stored under it.
    override fun getElement(tag: String): JsonElement {
        return if (position % 2 == 0) JsonPrimitive(tag) else jsonObject.getValue(tag)
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        // do nothing
    }

    /**
     * Returns the next index once per call, then DECODE_DONE; getElement reads the position this
     * sets, so it must be called after this.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        while (position < elementCount - 1) {
            position++
            return position
        }
        return CompositeDecoder.DECODE_DONE
    }

    override fun getKeyName(descriptor: SerialDescriptor, index: Int): String {
        val elementName = keys[index / 2]
        return elementName
    }
}
