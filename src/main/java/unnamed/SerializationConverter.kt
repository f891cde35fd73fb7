/*
 * Adapts kotlinx.serialization formats to OkHttp bodies. A subclass supplies format, convertBody
 * decodes a ResponseBody, and toRequestBody encodes a value with a given content type.
 * FormatBodyConverter is the string-based implementation.
 */
package unnamed

import java.io.IOException
import java.lang.reflect.Type
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

sealed class SerializationConverter {

    /**
     * 获取用于编解码的 [SerialFormat] 实例。
     */
    abstract val format: SerialFormat

    /**
     * 将类型 [type] 转换为合适的 [KSerializer] 实例。
     */
    fun serializerFor(type: Type): KSerializer<*> = format.serializersModule.serializer(type)


    @Throws(IOException::class)
    abstract fun <T> convertBody(loader: DeserializationStrategy<T>, body: ResponseBody) : T

    public abstract fun toRequestBody(
        contentType: MediaType,
        saver: SerializationStrategy<Any?>,
        subject: Any?
    ): RequestBody

    public class FormatBodyConverter(override val format: StringFormat) : SerializationConverter() {

        @Throws(IOException::class)
        public override fun <T> convertBody(loader: DeserializationStrategy<T>, body: ResponseBody): T {
            // string() reads the whole body into memory and consumes it, so each body can be
            // converted only once.
            val content = body.string()
            return format.decodeFromString(loader, content)
        }

        override fun toRequestBody(
            contentType: MediaType,
            saver: SerializationStrategy<Any?>,
            subject: Any?
        ): RequestBody {
            val string = format.encodeToString(saver, subject)
            // OkHttp encodes the string as UTF-8 when contentType names no charset.
            return RequestBody.create(contentType, string)
        }

    }

}
