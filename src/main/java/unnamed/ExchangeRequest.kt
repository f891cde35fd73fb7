package unnamed

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * A form POST to the token exchange domain.
 */
abstract class ExchangeRequest(api: TokenExchangeClient) {
    private val urlBuilder = api.domain.toHttpUrl().newBuilder()
    private val formBuilder = FormBody.Builder()

    val url: String get() = urlBuilder.toString()

    val formBody: FormBody get() = formBuilder.build()

    fun setUrlPath(urlPath: String) {
        urlBuilder.addEncodedPathSegments(urlPath)
    }

    fun setBodyParam(name: String, value: Any?) {
        formBuilder.add(name, value.toString())
    }
}
