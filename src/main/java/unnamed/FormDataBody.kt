package unnamed

import kotlin.text.Charsets

internal class FormDataBody(val formData: Config) : OutgoingContent.ByteArrayContent() {
    private val bytes = FormDataSerializer.serialize(formData).encodeToByteArray()

    override fun bytes(): ByteArray = bytes

    /**
     * Counts UTF-8 bytes rather than characters, matching the declared charset; "é" counts as 2.
     */
    override val contentLength: Long = bytes.size.toLong()

    override val contentType: ContentType = ContentType.Application.FormUrlEncoded.withCharset(Charsets.UTF_8)
}
