/*
 * Lazily decodes the elements of one JSON array from a streaming lexer, one value per next call.
 * hasNext should run before each next. It watches for the closing bracket, sets isDone so later
 * calls stop at once, and rejects anything that follows the bracket. next expects a comma before
 * every element except the first, which isFirst tracks. It then builds a fresh decoder over the
 * shared lexer to read that element.
 */
package unnamed

internal class JsonArrayIterator(
    private val json: JsonFormat,
    private val lexer: ReaderJsonLexer,
    private val deserializer: SerialDeserializer<Any?>,
) : Iterator<Any?> {
    // Token kind 9 closes an array, 8 opens one.
    override fun hasNext(): Boolean {
        if (isDone) return false
        val token = lexer.peekTokenKind()
        // The closing bracket ends the sequence; a following array is rejected and any other
        // trailing input is reported.
        if (token == 9) {
            isDone = true
            lexer.consumeToken(9)
            if (lexer.hasNextToken()) {
                if (lexer.peekTokenKind() == 8) lexer.fail(
                    message = "There is a start of the new array after the one parsed to sequence. ARRAY_WRAPPED mode doesn't merge consecutive arrays.\n" +
                        "If you need to parse a stream of arrays, please use WHITESPACE_SEPARATED mode instead.",
                )
                lexer.fail(message = "Unexpected trailing content after the array parsed to sequence.")
            }
            return false
        }

        // Input that runs out before any closing bracket is handed to expectToken(9), which checks
        // for that bracket instead of reporting another element.
        if (!lexer.hasNextToken() && !isDone) {
            lexer.expectToken(9)
        }
        return true
    }

    override fun next(): Any? {
        if (isFirst) isFirst = false
        else lexer.expectChar(',')
        val decoder = JsonStreamDecoder(json, JsonMode.OBJ, lexer, deserializer.descriptor, null)
        return decoder.decodeSerializableValue(deserializer)
    }

    private var isDone = false
    private var isFirst = true
}
