/*
 * Suspends until all remaining response content is read into one byte array.
 */
package unnamed

suspend fun HttpResponse.readBody(): ByteArray {
    return content.readRemaining().readBytes()
}
