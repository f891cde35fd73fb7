/*
 * Rewrites each outgoing request according to its AuthType header before sending it. A browser-id
 * request uses the backend access token when one exists, and otherwise gets HMAC signing plus an
 * X-Browser-Id header. Access-token and HMAC requests each go to their own GraphQL endpoint, and
 * any other value, including a missing header, passes through unchanged. The result then goes
 * through removeAuthTypeHeader before chain.proceed.
 */
package unnamed

import java.io.IOException
import jp.co.valvilio.beauty.android.common.App
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class GraphQlAuthInterceptor(app: App, enableHmacAuth: Boolean) :
    BaseHmacInterceptor(app, enableHmacAuth) {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val authType = chain.request().header("AuthType")

        try {
            val authRequest = when (authType) {
                "graphQLAccessTokenBrowserIdAPI" -> {
                    val currentBrowserId = getBrowserId()
                    val accessToken = getBackendApiAccessToken()
                    buildBrowserIdRequest(
                        chain.request().newBuilder(), chain.request(),
                        chain.request().url.toString(),
                        accessToken,
                        currentBrowserId
                    )
                }

                "graphQLAccessTokenAPI" -> buildAccessTokenRequest(
                    chain.request().newBuilder(),
                    chain.request(),
                    chain.request().url.toString(),
                    getBackendApiAccessToken()
                )

                "graphQLHmacAPI" -> buildHmacRequest(
                    chain.request().newBuilder(), chain.request(),
                    chain.request().url.toString()
                )

                else -> chain.request()
            }
            // The builders come from newBuilder() of the original request, so they still carry the
            // AuthType header, which is stripped here as the last step.
            return chain.proceed(removeAuthTypeHeader(authRequest))
        } catch (t: Throwable) {
            // Failures from rewriting and from chain.proceed are caught alike, so callers see only
            // an IOException from this interceptor.
            throw IOException()
        }
    }

    fun buildBrowserIdRequest(
        builder: Request.Builder,
        originalRequest: Request,
        url: String,
        accessToken: String?,
        browserId: String?
    ): Request {
        return if (StringUtils.isEmpty(accessToken)) {
            // The header is added to the builder before signing, so it is part of the request that
            // buildHmacRequest builds and signs.
            builder.addHeader("X-Browser-Id", browserId ?: "")
            buildHmacRequest(builder, originalRequest, url)
        } else {
            buildAccessTokenRequest(builder, originalRequest, url, accessToken)
        }
    }

    fun buildAccessTokenRequest(
        builder: Request.Builder,
        originalRequest: Request,
        baseUrl: String,
        accessToken: String?
    ): Request {
        // The original URL string serves as a base and the path is appended as plain text, so that
        // URL must end with a slash.
        builder.url(baseUrl + "rbeauty/8/search-api/graphql")
        builder.method(originalRequest.method, originalRequest.body)
        return buildAuthorizedRequest(builder, accessToken)
    }

    fun buildHmacRequest(
        builder: Request.Builder,
        originalRequest: Request,
        baseUrl: String
    ): Request {
        builder.url(baseUrl + "rbeauty/0/search-api/graphql")
        builder.method(originalRequest.method, originalRequest.body)
        // builder.build() runs after the URL and method are set, so the HMAC header is computed
        // over the rewritten request.
        return buildAuthorizedRequest(
            builder, buildHmacAuthHeader(builder.build())
        )
    }

}
