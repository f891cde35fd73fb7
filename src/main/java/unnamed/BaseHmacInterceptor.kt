/*
 * Base for OkHttp interceptors that authenticate outgoing requests on behalf of subclasses. A
 * subclass gets an Authorization value in one of two ways: from RequestSigner as an HMAC header,
 * with useHmac passed through, or from the auth manager on app as a backend or point access token,
 * refreshed first when needed. It then passes that value with a Request.Builder to
 * buildHmacRequest, buildAuthorizedRequest or buildFormRequest, which add the remaining headers
 * and build the request. Every header helper appends with addHeader rather than replacing, so
 * running one twice on the same builder or request yields duplicate headers.
 */
package unnamed

import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.model.getBackendApiAccessTokenStr
import jp.co.valvilio.beauty.android.domain.model.getBrowserIdStr
import jp.co.valvilio.beauty.android.domain.model.getPointApiAccessTokenStr
import jp.co.valvilio.beauty.android.domain.model.isBackendAPITokenExpired
import jp.co.valvilio.beauty.android.domain.model.isPointAPITokenExpired

import okhttp3.Interceptor
import okhttp3.Request

abstract class BaseHmacInterceptor(val app: App, private val useHmac: Boolean) : Interceptor {

    /**
     * Returns an empty string, not null, when the signer yields no header; hasBody and useHmac are
     * both forwarded to the signer.
     */
    fun buildHmacAuthHeader(request: Request, hasBody: Boolean = false): String {
        // The signer wraps the header value in braces; strip them before use.
        return RequestSigner
            .buildAuthorizationHeader(
                request,
                RequestSigner.getGMTDate(),
                useHmac,
                hasBody,
            )?.replace("{", "")?.replace("}", "")
            ?: ""
    }

    /**
     * Unlike buildHmacAuthHeader, this uses the basic signer without useHmac or hasBody, and
     * passes a null result on to the caller.
     */
    fun buildHmacSignatureBase(request: Request): String? {
        return RequestSigner
            .buildAuthorizationHeaderBasic(request, RequestSigner.getGMTDate())?.replace("{", "")?.replace("}", "")
    }

    @SuppressWarnings("LongMethod")
    fun buildHmacRequest(
        requestBuilder: Request.Builder,
        authHeader: String?,
        hasBody: Boolean = false,
    ): Request {
        // A missing GMT date becomes an empty Date header value rather than leaving the header
        // out.
        val gmtDate = RequestSigner.getGMTDate() ?: ""
        // Authorization is added only for a non-null value, so an empty string is still sent as an
        // empty header.
        authHeader?.let {
            requestBuilder.addHeader(KEY_AUTHORIZATION, it)
        }
        requestBuilder.addHeader(KEY_DATE, gmtDate)
        requestBuilder.addHeader(KEY_CLIENT_ID, CLIENT_ID_3_0_ANDROID)
        // Example: hasBody = true gives "application/json; charset=utf-8", while false gives plain
        // "application/json".
        if (hasBody) {
            requestBuilder.addHeader(KEY_CONTENT_TYPE, CONTENT_TYPE_APPLICATION_JSON_CHARSET_UTF8)
        } else {
            requestBuilder.addHeader(KEY_CONTENT_TYPE, CONTENT_TYPE_APPLICATION_JSON)
        }
        return requestBuilder.build()
    }

    /**
     * The name the interceptors sign with: Authorization (an access token or an HMAC header), Date,
     * the client id and the JSON content type of a request with a body.
     */
    fun buildAuthorizedRequest(requestBuilder: Request.Builder, authHeader: String?): Request =
        buildHmacRequest(requestBuilder, authHeader, true)

    @SuppressWarnings("LongMethod")
    fun buildFormRequest(
        requestBuilder: Request.Builder,
        authHeader: String?,
    ): Request {
        // Unlike buildHmacRequest, no Date header is set here, and Authorization is appended after
        // the client id and the form content type.
        requestBuilder.addHeader(KEY_CLIENT_ID, CLIENT_ID_3_0_ANDROID)
        requestBuilder.addHeader(KEY_CONTENT_TYPE, CONTENT_TYPE_APPLICATION_X_WWW_FORM_URLENCODED)
        authHeader?.let {
            requestBuilder.addHeader(KEY_AUTHORIZATION, it)
        }
        return requestBuilder.build()
    }

    @SuppressWarnings("ReturnCount")
    fun getBackendApiAccessToken(): String {
        val authData = app.authManager.getAuthData()
        // Only an explicit true from the expiry check counts as expired.
        val isExpired = authData.isBackendAPITokenExpired() == true
        val isTokenEmpty = authData.getBackendApiAccessTokenStr().isEmpty()
        val canRefresh = app.authManager.canRefreshToken
        // && binds tighter than ||, so an expired token is always refreshed, while an empty one is
        // refreshed only when canRefreshToken is true. Example: not expired, empty and canRefresh
        // false gives no refresh, and an empty string is returned.
        if (isExpired || isTokenEmpty && canRefresh) {
            app.authManager.refreshBackendToken()
        }
        // The token string is read again after the refresh step, so the caller receives whatever
        // authData holds at that point.
        return authData.getBackendApiAccessTokenStr()
    }

    @SuppressWarnings("ReturnCount")
    fun getBrowserId(): String {
        // Reads the browser id as stored, with no expiry check or refresh.
        return app.authManager.getAuthData().getBrowserIdStr()
    }

    @SuppressWarnings("ReturnCount")
    fun getPointApiAccessToken(): String {
        val authData = app.authManager.getAuthData()
        val isExpired = authData.isPointAPITokenExpired() == true
        val isTokenEmpty = authData.getPointApiAccessTokenStr().isEmpty()
        val canRefresh = app.authManager.canRefreshToken
        // Same refresh rule as the backend token, applied to the point token through
        // refreshPointToken.
        if (isExpired || isTokenEmpty && canRefresh) {
            app.authManager.refreshPointToken()
        }
        return authData.getPointApiAccessTokenStr()
    }

    /**
     * Removes every AuthType header and returns a new request; the request passed in is left as it
     * is.
     */
    fun removeAuthTypeHeader(request: Request): Request = request.newBuilder().removeHeader(KEY_AUTH_TYPE).build()

    fun addUserAgentHeader(request: Request): okhttp3.Request {
        // The user agent comes from UiHelper with an empty second argument and is appended, so any
        // existing user-agent header stays alongside it.
        val userAgent = UiHelper.getUserAgent(app, "")
        return request.newBuilder().addHeader(KEY_USER_AGENT, userAgent).build()
    }

    /**
     * Header names and values shared by all the helpers; the client id is sent on both JSON and
     * form requests.
     */
    companion object {
        const val KEY_CLIENT_ID = "X-Client-Id"
        const val KEY_USER_AGENT = "user-agent"
        const val KEY_DATE = "Date"
        const val KEY_CONTENT_TYPE = "Content-Type"
        const val KEY_AUTH_TYPE = "AuthType"
        const val KEY_AUTHORIZATION = "Authorization"
        const val CONTENT_TYPE_APPLICATION_JSON = "application/json"
        const val CLIENT_ID_3_0_ANDROID = "rb-android-5_3_0"
        const val CONTENT_TYPE_APPLICATION_JSON_CHARSET_UTF8 = "application/json; charset=utf-8"
        const val CONTENT_TYPE_APPLICATION_X_WWW_FORM_URLENCODED = "application/x-www-form-urlencoded"
    }
}
