/*
 * Loads image bytes embedded in data URIs. The factory accepts only data-scheme URIs whose media
 * type is in the supported list. The fetcher then decodes the payload into a buffered stream and
 * wraps it in a memory-sourced result.
 */
package unnamed

import android.net.Uri
import coil.ImageLoader
import java.io.ByteArrayInputStream

internal class UriFetcher(
    private val data: Uri,
    private val options: ConverterContext
) : SuspendAction {
    override suspend fun run(): SourceSpec {
        // The base64 payload of a data URI follows the first comma
        val bytes = ByteString.decodeBase64(data.toString().substringAfter(','))

        // When base64 decoding yields null, the payload is URI-decoded as plain text instead.
        val dataSource = CacheFactory.createStoreWithHandler(
            ByteArrayInputStream(bytes?.toByteArray() ?: Uri.decode(data.toString().substringAfter(',')).toByteArray()).source().buffer(),
            options.context,
            null
        )
        return SourceSpec(dataSource, getMimeType(data), DataSource2.MEMORY)
    }

    companion object {
        private val mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg", "image/svg+xml")

        // Media type sits between "data:" and the first ';'
        private fun getMimeType(uri: Uri): String = uri.toString().substringAfter(':').substringBefore(';')
    }

    class Factory : SuspendAction.Factory<Uri> {
        override fun create(data: Uri, options: ConverterContext, imageLoader: ImageLoader): SuspendAction? {
            return if (isDataUri(data)) {
                UriFetcher(data, options)
            } else {
                null
            }
        }

        private fun isSupportedMimeType(mimeType: String) = mimeType in mimeTypes
        /**
         * Both checks must pass, so a data URI with any other media type gets no fetcher.
         */
        private fun isDataUri(uri: Uri) = uri.scheme == "data" && isSupportedMimeType(getMimeType(uri))
    }
}
