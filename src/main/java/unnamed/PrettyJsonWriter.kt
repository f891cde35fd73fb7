/*
 * Adds pretty-print layout to the base writer by tracking an indent depth. reset raises the depth
 * and endBlock lowers it, and each line break is followed by the configured indent once per level.
 */
package unnamed
import kotlinx.serialization.json.Json

internal class PrettyJsonWriter internal constructor(
    writer: CharWriter,
    private val json: Json,
) : ValueWriter(writer) {
    private var indentLevel = 0

    override fun reset() {
        writingFirst = true
        indentLevel++
    }

    override fun beginContainer() {
        writingFirst = false
        writeRaw("\n")
        repeat(indentLevel) {
            writeRaw(json.configuration.prettyPrintIndent)
        }
    }

    override fun endContainer() {
        // If writingFirst is still set, nothing was written since reset, so no line break or
        // indent is emitted.
        if (writingFirst) writingFirst = false
        else beginContainer()
    }

    override fun beginBlock() {
        writeChar(' ')
    }

    override fun endBlock() {
        indentLevel--
    }
}
