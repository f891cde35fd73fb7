/*
 * Retrofit converter that turns any value into an OkHttp request body. It hands off to the
 * serialization converter with a fixed content type and strategy.
 */
package unnamed

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

class RequestBodyConverter(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<Any?>,
    private val serializer: SerializationConverter
) : Converter<Any?, RequestBody> {
    override fun convert(value: Any?): RequestBody {
        return serializer.toRequestBody(contentType, saver, value)
    }
}
