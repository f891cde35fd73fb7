package unnamed

class WriteBodyContent(
    private val body: suspend ByteWriteChannel.() -> Unit,
    override val contentType: ContentType?,
    override val status: HttpStatusCode? = null,
    override val contentLength: Long? = null
) : OutgoingContent.SuspendingBody() {

    /**
     * Body runs only here, with the output channel as receiver.
     */
    override suspend fun writeTo(channel: ByteWriteChannel) {
        channel.body()
    }
}
