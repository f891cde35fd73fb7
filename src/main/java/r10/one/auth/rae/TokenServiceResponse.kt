/*
 * Parses a token service JSON reply into an immutable response that exposes its fields only inside
 * the module.
 */
package r10.one.auth.rae

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import r10.one.auth.internal.JsonKeys

public data class TokenServiceResponse(
    internal val accessToken: String,
    internal val expiresIn: Long,
    internal val scope: String
) {

    public companion object {
        /**
         * Unknown keys are skipped by this decoder.
         */
        public fun fromJson(json: String): TokenServiceResponse {
            return JsonKeys.ignoreUnknownKeys.decodeFromString(JsonModel.serializer(), json)
                .toTokenServiceResponse()
        }

    }

    /**
     * Maps the snake_case JSON keys onto fields. All three are required, so a reply missing any of
     * them fails to decode.
     */
    @Suppress("PropertyName")
    @Serializable
    public data class JsonModel(
        @SerialName("access_token")
        val accessToken: String,
        @SerialName("expires_in")
        val expiresIn: Long,
        @SerialName("scope")
        val scope: String
    ) {
        public fun toTokenServiceResponse(): TokenServiceResponse =
            TokenServiceResponse(accessToken, expiresIn, scope)

    }
}
