/*
 * Reads the entire response content into memory as bytes and returns it in an HttpCall with the
 * call's client, request and response.
 */
package unnamed

suspend fun HttpClientCall.readResponseBytes(): HttpCall {
    val response = this.response
    val source = response.content

    val message = source.readByteString().toByteArray()

    return HttpCall(
        client = client,
        request = request,
        response = response,
        body = message
    )
}
