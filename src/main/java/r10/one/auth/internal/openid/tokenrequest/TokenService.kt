/*
 * Sends an OAuth token request as a form-encoded POST to the configured token endpoint and reports
 * the result through a callback. performTokenRequest builds and runs the HTTP call and hands a
 * successful JSON body to handleResponse. handleResponse turns either an "error" field or a parsed
 * TokenResponse into a callback call. Thrown failures are mapped to AuthorizationException
 * templates by kind: malformed JSON, I/O, HTTP status range, or an OAuth error code read from a
 * 4xx body. Coroutine cancellation is rethrown instead of being reported.
 */
package r10.one.auth.internal.openid.tokenrequest

import java.io.IOException
import java.util.Collections
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import org.json.JSONException
import org.json.JSONObject

import r10.one.auth.DefaultClientBuilder
import r10.one.auth.internal.toFormUrlEncoded
import r10.one.auth.internal.toUri
import r10.one.auth.internal.openid.authorization.AuthorizationException
import r10.one.auth.network.throwIfError

import io.ktor.http.ContentType
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod as HttpMethod2
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.NullBody
import io.ktor.client.statement.HttpStatement as RequestExecutor
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.accept
import io.ktor.client.statement.bodyAsText
import io.ktor.http.contentType
import io.ktor.client.statement.readRawBytes as readBody
import io.ktor.util.reflect.typeInfoImpl
import io.ktor.client.request.url
import io.ktor.utils.io.InternalAPI

/**
 * When no client is given, httpClient falls back to the shared
 * DefaultClientBuilder.defaultHttpClient.
 */
class TokenService(
        private val request: TokenRequest,
        private val callback: TokenResponseCallback,
        private val httpClient: HttpClient = DefaultClientBuilder.defaultHttpClient
) {

    private fun getRequestParameters(clientId: String): Map<String, String> {

        // The map is immutable, but it is only read when it is merged into the request parameters.
        return Collections.singletonMap("client_id", clientId)
    }

    private fun handleException(exception: AuthorizationException) {
        return callback.onTokenRequestCompleted(null, exception)
    }

    private fun handleResponse(json: JSONObject?) {
        // A null object ends the call without invoking the callback.
        if (json == null) return

        // Handles a response that arrived with a success status but carries an OAuth error
        // payload.
        if (json.has("error")) {
            val error = try {
                val errorCode = json.getString("error")
                AuthorizationException.fromOAuthTemplate(
                        AuthorizationException.TokenRequestErrors.byString(errorCode),
                        errorCode,
                        json.optString("error_description"),
                        json.optString("error_uri").toUri()
                )
            } catch (exception: JSONException) {
                // Reached when "error" exists but getString cannot read it as a string.
                AuthorizationException.fromTemplate(
                        AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR.exception,
                        exception)
            }
            return handleException(error)
        }

        val response = try {
            TokenResponse.Builder(request)
                    .fromResponseJson(json)
                    .build()
        } catch (exception: JSONException) {
            return handleException(
                    AuthorizationException.fromTemplate(
                            AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR.exception,
                            exception))
        }

        // Success is reported with a null exception, and failures with a null response, so the
        // callback gets exactly one non-null argument.
        return callback.onTokenRequestCompleted(response, null)
    }

    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    suspend fun performTokenRequest() {


        try {
            val params = request.requestParameters
            // putAll writes into request.requestParameters itself, so client_id replaces any
            // existing entry and stays on the request afterwards.
            params.putAll(getRequestParameters(request.clientId))

            val requestParams = params.toFormUrlEncoded()


            val builder = HttpRequestBuilder()
            builder.url(request.configuration.tokenEndpoint.toString())
            builder.contentType(ContentType.Application.FormUrlEncoded)
            builder.accept(ContentType.Application.Json)
            // A missing form string is sent as an empty body
            if (requestParams == null) {
                builder.body = NullBody
                // Both branches declare a String body type, so only the body object differs.
                builder.bodyType = typeInfoImpl(typeOf<String>().javaType, String::class, typeOf<String>())
            } else {
                builder.body = requestParams
                builder.bodyType = typeInfoImpl(typeOf<String>().javaType, String::class, typeOf<String>())
            }
            builder.method = HttpMethod2.Post

            // Errors that throwIfError raises as ResponseException are handled by the status
            // checks in the catch block.
            val response = RequestExecutor(builder, httpClient).execute().throwIfError()

            return handleResponse(JSONObject(response.bodyAsText()))
        } catch (exception: Exception) {
            // Cancellation must propagate so that the coroutine actually stops, rather than being
            // reported as a token error.
            if (exception is CancellationException) throw exception
            if (exception !is ResponseException) {
                val ex = when (exception) {
                    is JSONException ->
                        AuthorizationException.fromTemplate(
                                AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR.exception,
                                exception)
                    is IOException ->
                        AuthorizationException.fromTemplate(
                                AuthorizationException.GeneralErrors.NETWORK_ERROR.exception,
                                exception)
                    else ->
                        AuthorizationException.fromTemplate(
                                AuthorizationException.GeneralErrors.SERVER_ERROR.exception,
                                exception)
                }
                return handleException(ex)
            }

            val response = exception.response
            val status = response.status.value

            // Only 4xx codes fall through to body parsing: 503 and 302 both map to SERVER_ERROR,
            // while 401 continues.
            if (status >= HttpStatusCode.InternalServerError.value ||
                    HttpStatusCode.BadRequest.value > status) {
                return handleException(
                        AuthorizationException.fromTemplate(
                                AuthorizationException.GeneralErrors.SERVER_ERROR.exception,
                                exception))
            }
            // 4xx responses carry an OAuth error code in their body
            val errorCode = try {
                // The raw bytes are decoded with the platform default charset.
                val ro = String(response.readBody())
                val errorJson = JSONObject(ro)
                // A body that is not JSON, or has no string "error" field, throws here and is
                // reported as a deserialization error.
                errorJson.getString("error")
            } catch (bodyException: Exception) {
                if (bodyException is CancellationException) throw bodyException
                return handleException(
                        AuthorizationException.fromTemplate(
                                AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR.exception,
                                bodyException))
            }
            // Unlike handleResponse, this path keeps only the error code and passes the HTTP
            // exception as the cause, so any error_description is dropped.
            return handleException(
                    AuthorizationException.fromTemplate(
                            AuthorizationException.TokenRequestErrors.byString(errorCode),
                            exception))
        }


    }

}
