/*
 * Sends authenticated HTTP calls to the API and turns each reply into a JSON object. Every public
 * call wraps its arguments in an ApiRequest subtype and passes it to execute. It then reads the
 * body as a string, using "{}" when there is no response or body, parses it, and hands it to
 * JsonHelper.checkResponse. That check is skipped for a 400 status in two of the calls. The nested
 * builder supplies the configuration. The access token, user id, client type and member type can
 * be reassigned afterwards, and execute reads them again on every call.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.util.Date
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class ApiClient2(builder: ApiClientBuilder) {
    val okHttpClient: OkHttpClient? = builder.okHttpClient
    val domain: String = builder.domain
    val clientId: String? = builder.clientId
    val clientSecret: String? = builder.clientSecret
    var accessToken: String? = builder.accessToken
    val deviceId: String? = builder.deviceId
    var userId: String? = builder.userId
    var clientType = builder.clientType
    var memberType = builder.memberType

    fun sendJsonRequest(request: JsonRequest?): JsonResult {
        // A null request makes no network call, so the reply falls back to "{}".
        val response = request?.let { this.execute(JsonApiRequest(this, it)) }
        // OkHttp's string() reads the whole body and closes it, so the body can be read only once
        // per response.
        val result = response?.body?.string() ?: "{}"
        // JSONObject throws JSONException when the body is not a JSON object, for example a
        // plain-text or HTML error page.
        val jo = JSONObject(result)
        // A 400 status skips the response check
        if (jo.optInt("statusCode") != 400) {
            // optInt gives 0 when "statusCode" is absent, so replies without a status are still
            // checked.
            JsonHelper.checkResponse(jo)
        }
        return JsonResult(jo)
    }

    fun sendVoidRequest(request: RegistrationRequest?) {
        val response = request?.let { this.execute(RegistrationApiRequest(this, it)) }
        val result = response?.body?.string() ?: "{}"
        val jo = JSONObject(result)
        // The parsed reply is only checked, never returned.
        JsonHelper.checkResponse(jo)
    }

    fun fetchByKey(key: String?): GetUnreadCountResult {
        // Unlike sendJsonRequest, a null key is still sent as part of the request.
        val response = this.execute(UnreadCountRequest(this, key))
        val result = response?.body?.string() ?: "{}"
        val jo = JSONObject(result)
        JsonHelper.checkResponse(jo)
        return GetUnreadCountResult(jo)
    }

    fun refreshSession() {
        val response = this.execute(RefreshSessionRequest(this))
        val result = response?.body?.string() ?: "{}"
        val jo = JSONObject(result)
        // Same 400 exception as sendJsonRequest, and nothing is returned.
        if (jo.optInt("statusCode") != 400) {
            JsonHelper.checkResponse(jo)
        }
    }

    fun getDenyType(): PushTypeResult {
        val response = this.execute(CheckDenyTypeRequest(this))
        val result = response?.body?.string() ?: "{}"
        val jo = JSONObject(result)
        JsonHelper.checkResponse(jo)
        return PushTypeResult(jo)
    }

    fun setDenyType(pushFilter: Map<String, PushType>) {
        val response = this.execute(UpdateDenyTypeRequest(this, pushFilter))
        val result = response?.body?.string() ?: "{}"
        val jo = JSONObject(result)
        JsonHelper.checkResponse(jo)
    }

    fun setHistoryStatusRead(userId: String?, pushType: String?, fromDate: Date?, toDate: Date?) {
        val response = this.execute(SetPushHistoryStatusRequest(this, userId, true, pushType, fromDate, toDate))
        val result = response?.body?.string() ?: "{}"
        val jo = JSONObject(result)
        JsonHelper.checkResponse(jo)
    }

    fun setHistoryStatusUnread(userId: String?, pushType: String?, fromDate: Date?, toDate: Date?) {
        // Differs from setHistoryStatusRead only in passing false as the status flag.
        val response = this.execute(SetPushHistoryStatusRequest(this, userId, false, pushType, fromDate, toDate))
        val result = response?.body?.string() ?: "{}"
        val jo = JSONObject(result)
        JsonHelper.checkResponse(jo)
    }

    fun execute(request: ApiRequest): Response? {
        // The token check runs before any request is built, so a missing token fails even when the
        // client type would not send it.
        if (accessToken.isNullOrEmpty()) {
            throw IllegalArgumentException("Specify valid access token, it should not be null or empty")
        }
        // OkHttp's method() throws IllegalArgumentException if the method needs a body and
        // formBody is null, or if it forbids a body and one is given.
        val requestBuilder = Request.Builder()
                .url(request.url)
                .method(request.method, request.formBody)
        // Only the "apic" client type sends the token as Authorization header
        if (clientType == "apic") {
            // Other client types, including the builder's default "rae", send no Authorization
            // header from here.
            accessToken?.let { requestBuilder.addHeader("Authorization", it) }
        }
        // Firebase Performance runs the call synchronously and records its metrics. The builder
        // never passes a null client, but constructing ApiClient2 directly from a builder without
        // one returns null here.
        return okHttpClient?.let { FirebasePerfOkHttpClient.execute(it.newCall(requestBuilder.build())) }
    }

    /**
     * Defaults are a fixed domain, client type "rae" and NON_MEMBER. Each setter returns the
     * builder so calls can be chained.
     */
    class ApiClientBuilder {
        var okHttpClient: OkHttpClient? = null
        var domain: String = "https://api.example"
        var clientId: String? = null
        var clientSecret: String? = null
        var accessToken: String? = null
        var deviceId: String? = null
        var userId: String? = null
        var clientType = "rae"
        var memberType = MembershipType.NON_MEMBER

        fun okHttpClient(okHttpClient: OkHttpClient?) = apply { this.okHttpClient = okHttpClient }
        fun domain(domain: String) = apply { this.domain = domain }
        fun clientId(clientId: String?) = apply { this.clientId = clientId }
        fun clientSecret(clientSecret: String?) = apply { this.clientSecret = clientSecret }
        fun accessToken(accessToken: String?) = apply { this.accessToken = accessToken }
        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }
        fun userId(userId: String?) = apply { this.userId = userId }
        fun clientType(clientType: String) = apply { this.clientType = clientType }
        fun memberType(memberType: MembershipType) = apply { this.memberType = memberType }

        /**
         * The access token and user id are not required here. A missing token only fails later, in
         * execute.
         */
        fun build(): ApiClient2 {
            require(okHttpClient != null) { "OkHttpClient not set" }
            requireNotNull(clientId) { "Client-Id not set" }
            requireNotNull(clientSecret) { "Client-Secret not set" }
            requireNotNull(deviceId) { "Device-Id not set" }

            return ApiClient2(this)
        }
    }

    companion object {
        fun builder() = ApiClientBuilder()
    }
}
