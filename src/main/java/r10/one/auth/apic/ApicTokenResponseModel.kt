package r10.one.auth.apic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import r10.one.auth.Token

/**
 * Internal representation of an API-C token response.
 */
internal data class ApicTokenResponseModel(
    val accessToken: String,
    val issueTime: Long,
    val expiresIn: Long? = null,
) {

    /**
     * Convert to a [Token], computing its expiration date; [lifetimeMs] is used
     * when the response carries no expiry.
     */
    fun toToken(lifetimeMs: Long): Token {
        val issuedAt = issueTime * 1000
        // Expiry is relative to issue time: issued_at 1000 and expires_in 60 give 1060000 ms. An
        // expires_in of 0 is kept and does not fall back to lifetimeMs.
        val expiration = (expiresIn?.let { it * 1000 } ?: lifetimeMs) + issuedAt
        return Token(accessToken, expiration, issuedAt)
    }

    companion object {

        /**
         * Convert from a JSON response.
         * @param json The JSON response payload.
         */
        fun fromJson(json: String): ApicTokenResponseModel {
            // Throws if access_token or issued_at is missing or the payload is not valid JSON.
            return DEFAULT_JSON.decodeFromString(JsonSuccessModel.serializer(), json).toTokenServiceResponse()
        }
    }

    @Serializable
    data class JsonSuccessModel(
        @SerialName("access_token") val accessToken: String,
        @SerialName("issued_at") val issuedAt: Long,
        @SerialName("expires_in") val expiresIn: Long? = null,
    ) {
        fun toTokenServiceResponse() = ApicTokenResponseModel(accessToken, issuedAt, expiresIn)
    }
}
