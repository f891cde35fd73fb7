package unnamed

import java.io.IOException
import jp.co.valvilio.beauty.android.common.App
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the REST services' requests by their AuthType header, as GraphQlAuthInterceptor does for
 * GraphQL: the access-token types carry the backend access token, the member-info call the point
 * access token as a form request, the HMAC types an HMAC Authorization header; defaultAPI (the
 * master data) and unknown values go unsigned. The header is removed before sending and the
 * stored user agent is added.
 */
class RestAuthInterceptor(app: App, enableHmacAuth: Boolean) : BaseHmacInterceptor(app, enableHmacAuth) {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val authRequest = when (request.header(KEY_AUTH_TYPE)) {
            "restAccessTokenAPI", "restFavoritesAPI", "restFavoritesSyncAPI", "reservationAPI" ->
                buildAuthorizedRequest(builder, getBackendApiAccessToken())

            "memberInfoRequestAPI" -> buildFormRequest(builder, getPointApiAccessToken())

            "restHmacRailwayAPI", "restHmacHeaderV2API" ->
                buildHmacRequest(builder, buildHmacAuthHeader(request, request.body != null), request.body != null)

            else -> request
        }
        return chain.proceed(addUserAgentHeader(removeAuthTypeHeader(authRequest)))
    }
}
