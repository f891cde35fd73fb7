/*
 * Collects the URL and, for POST, the form fields of one API call, starting from the client's
 * domain. The init block adds the client id, secret and device id to the form body when method is
 * exactly "POST", and to the query string otherwise. Subclasses then append their own path and
 * parameters.
 */
package unnamed

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl

abstract class ApiRequest(method: String, api: ApiClient2) {

    /**
     * Declared before the init block because Kotlin runs initializers in order, and init already
     * writes into both builders.
     */
    private val urlBuilder = api.domain.toHttpUrl().newBuilder()

    private val formBuilder = FormBody.Builder()

    /**
     * Builds a new FormBody from the fields added so far on every read; a lowercase "post" counts
     * as non-POST and yields null.
     */
    val formBody: FormBody? get() {
        if (METHOD_POST == method) return formBuilder.build()
        return null
    }

    val url: String get() = urlBuilder.toString()

    val originUrl: String get() = urlBuilder.toString()

    val method: String

    init {
        this.method = method
        if (METHOD_POST == method) {
            setBodyParam("pnpClientId", api.clientId)
            setBodyParam("pnpClientSecret", api.clientSecret)
            setBodyParam("deviceId", api.deviceId)
            if (CLIENT_TYPE == api.clientType) {
                setBodyParam("access_token", api.accessToken)
            } else {
                setBodyParam("responseFormat", "json")
            }
        } else {
            setQueryParam("pnpClientId", api.clientId)
            setQueryParam("pnpClientSecret", api.clientSecret)
            setQueryParam("deviceId", api.deviceId)
            if (CLIENT_TYPE == api.clientType) {
                setQueryParam("access_token", api.accessToken)
            } else {
                setQueryParam("responseFormat", "json")
            }
        }
    }

    constructor(api: ApiClient2) : this(METHOD_POST, api)

    fun setUrlPath(urlPath: String) {
        urlBuilder.addEncodedPathSegments(urlPath)
    }

    fun setQueryParam(name: String, value: Any?) {
        urlBuilder.addQueryParameter(name, value.toString())
    }

    fun setBodyParam(name: String, value: Any?) {
        formBuilder.add(name, value.toString())
    }

    companion object {
        private const val METHOD_POST = "POST"
        private const val CLIENT_TYPE = "rae"
    }
}
