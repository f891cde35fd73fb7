/*
 * Decodes an OAuth2 token endpoint's JSON body into an access token, its lifetime in seconds and a
 * comma-separated scope string, and maps error bodies to ServerError values. fromJson decodes
 * through JsonSuccessModel with unknown keys ignored. toToken then turns the relative lifetime
 * into absolute millisecond times.
 */
package r10.one.auth.internal.oauth2

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import r10.one.auth.InvalidParameterError
import r10.one.auth.ServerError
import r10.one.auth.Token
import r10.one.auth.annotations.InternalIdSdkApi
import r10.one.auth.internal.JsonKeys

@InternalIdSdkApi
data class OAuth2TokenResponse(
    val accessToken: String,
    val expiresIn: Long,
    val scope: String
) {
    companion object {
        fun fromJson(json: String): OAuth2TokenResponse {
            return JsonKeys.ignoreUnknownKeys
                .decodeFromString(JsonSuccessModel.serializer(), json)
                .toTokenServiceResponse()
        }

        /**
         * Returns a ServerError in either branch: a decodable body supplies its "error" field as
         * errorCode, and one that fails decoding gets "invalid_json_response" with the raw body in
         * the message.
         */
        fun mapError(statusCode: Int, json: String, cause: Throwable? = null): r10.one.auth.Error {
            try {
                val errorResponse: JsonErrorModel =
                    JsonKeys.ignoreUnknownKeys.decodeFromString(
                        JsonErrorModel.serializer(),
                        json
                    )
                val message = if (errorResponse.errorDescription == null)
                    "OAuth2 Error $statusCode ${errorResponse.error}"
                else
                    "OAuth2 Error $statusCode ${errorResponse.error}: ${errorResponse.errorDescription}"

                return ServerError(
                    statusCode = statusCode,
                    message = message,
                    cause = cause,
                    errorCode = errorResponse.error
                )
            } catch (e: SerializationException) {
                val message =
                    "OAuth2 Error $statusCode with invalid JSON response body: $json"
                return ServerError(
                    statusCode = statusCode,
                    message = message,
                    cause = cause,
                    errorCode = "invalid_json_response"
                )
            }
        }
    }

    fun toToken(issueTime: Date = Date()): Token =
        toToken(issueTimeMs = issueTime.time)

    /**
     * expiresIn is Long, so the product is computed in Long; issueTimeMs 10_000 with expiresIn
     * 3600 gives expiresAtMs 3_610_000.
     */
    fun toToken(issueTimeMs: Long): Token = Token(
        value = accessToken,
        expiresAtMs = issueTimeMs + (1000 * expiresIn),
        issueTimestampMs = issueTimeMs
    )

    @Throws(InvalidParameterError::class)
    fun verifyScope(audienceDescription: String, requiredScope: Set<String>) {
        // Splits on commas only, so a space-separated scope stays one element, and an empty scope
        // gives {""}, which fails any non-empty requirement.
        val scope = this.scope.split(",").toSet()
        if (!scope.containsAll(requiredScope))
            // Only the missing scopes are listed: required {a, c} against granted {a, b} names
            // just "c".
            throw InvalidParameterError(
                "Invalid scope requested for $audienceDescription: ${
                    (requiredScope - scope).joinToString(
                        ", "
                    )
                }"
            )
    }

    @Serializable
    internal data class JsonSuccessModel(
        @SerialName("access_token")
        val accessToken: String,
        @SerialName("expires_in")
        val expiresIn: Long, // in seconds
        val scope: String = ""
    ) {
        fun toTokenServiceResponse() = OAuth2TokenResponse(
            accessToken = accessToken,
            expiresIn = expiresIn,
            scope = scope
        )
    }

    @Serializable
    internal data class JsonErrorModel(
        val error: String,
        @SerialName("error_description")
        val errorDescription: String? = null
    )
}
