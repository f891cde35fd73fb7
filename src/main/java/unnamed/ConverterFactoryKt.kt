/*
 * Builds a Retrofit converter factory that pairs this Json format with a given content type.
 */
package unnamed

import okhttp3.MediaType
import retrofit2.Converter

internal fun Json.asConverterFactory(contentType: MediaType): Converter.Factory =
    ContentTypeConverterFactory(
        contentType = contentType,
        formatConverter = FormatBodyConverter(this),
    )
