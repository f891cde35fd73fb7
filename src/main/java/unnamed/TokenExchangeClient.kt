/*
 * Fetches an access token with a synchronous POST on OkHttp, sending the exchange token as the
 * Authorization header. The Builder collects the client, domain, exchange token and member type.
 * build rejects a missing client or token, and init copies the four values into read-only fields.
 * getAccessToken wraps this client in an OAuthTokenRequest, runs it through executeRequest and
 * reads access_token from the JSON reply.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class TokenExchangeClient(builder: Builder) {
    /**
     * Builder class for constructing instances of [TokenExchangeClient].
     */
    class Builder {
        var okHttpClient: OkHttpClient? = null
        /**
         * This default base address is kept when withDomain is never called.
         */
        var domain: String = "https://gateway-api.service.example"
        var exchangeToken: String? = null
        var memberType: MembershipType = MembershipType.NON_MEMBER
        fun withOkHttpClient(client: OkHttpClient?): Builder {
            okHttpClient = client
            return this
        }

        fun withDomain(domain: String): Builder {
            this.domain = domain
            return this
        }

        fun withExchangeToken(token: String?): Builder {
            this.exchangeToken = token
            return this
        }

        fun withMemberType(memberType: MembershipType): Builder {
            this.memberType = memberType
            return this
        }

        fun build(): TokenExchangeClient {
            if (okHttpClient == null) {
                throw IllegalArgumentException("OkHttpClient not set")
            }
            // Only null is rejected here; an empty token still builds and fails later in
            // executeRequest.
            if (exchangeToken == null) {
                throw IllegalArgumentException("Exchange Token not set")
            }
            return TokenExchangeClient(this)
        }
    }

    private val httpClient: OkHttpClient?
    val domain: String
    private val exchangeToken: String?
    val memberType: MembershipType

    init {
        httpClient = builder.okHttpClient
        domain = builder.domain
        exchangeToken = builder.exchangeToken
        memberType = builder.memberType
    }

    /**
     * Throws on a null or empty token before any network call. Returns null when no client is set,
     * which build prevents but the public constructor does not.
     */
    fun executeRequest(request: ExchangeRequest): Response? {
        // Check if the exchangeToken is null or empty before proceeding
        if (exchangeToken.isNullOrEmpty()) {
            throw IllegalArgumentException("Specify valid exchange token, it should not be null or empty")
        }

        if (httpClient != null) {
            // The call runs through Firebase Performance's OkHttp wrapper so the request is
            // traced.
            return FirebasePerfOkHttpClient.execute(
                httpClient.newCall(
                    Request.Builder()
                        .url(request.url)
                        .method("POST", request.formBody)
                        .addHeader("Authorization", exchangeToken)
                        .build()
                )
            )
        }
        return null
    }

    @Throws(Exception::class)
    fun getAccessToken(): String {
        val tokenRequest = OAuthTokenRequest(this)
        // A null response or body becomes "{}", which then reaches checkResponse and getString.
        // getString throws JSONException when access_token is absent.
        val responseJson = executeRequest(tokenRequest)?.body?.string() ?: "{}"
        val response = JSONObject(responseJson).also {
            JsonHelper.checkResponse(it)
        }

        return response.getString("access_token")
    }

    companion object {
        /**
         * This will generate builder
         *
         * @return a new builder
         */
        fun builder(): Builder {
            return Builder()
        }
    }
}
