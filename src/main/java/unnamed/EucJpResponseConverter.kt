package unnamed

import java.nio.charset.Charset
import okhttp3.ResponseBody
import retrofit2.Converter

class EucJpResponseConverter : Converter<ResponseBody, String> {

    override fun convert(value: ResponseBody): String {

        val eucJp = Charset.forName("EUC-JP")
        val utf8 = Charset.forName("UTF-8")

        val mediaType = value.contentType()
        // EUC-JP applies when the content type is absent or carries no charset parameter.
        val charset: Charset = mediaType?.charset(eucJp) ?: eucJp
        // Decodes with the response charset, re-encodes as UTF-8, then reads those bytes as UTF-8.
        return String(value.bytes(), charset)
            .toByteArray(utf8)
            .let { String(it, utf8) }
    }

}
