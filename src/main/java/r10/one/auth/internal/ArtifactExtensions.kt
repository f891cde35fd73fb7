package r10.one.auth.internal

import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import r10.one.auth.ArtifactRequest
import r10.one.auth.ArtifactResponse
import r10.one.auth.ArtifactSpecification
import r10.one.auth.ExpiringArtifact
import r10.one.auth.Session
import r10.one.auth.Token
import r10.one.auth.token

internal val ExpiringArtifact.secondsLeft: Long
    get() = (expiresAtMs - System.currentTimeMillis()) / 1000

/**
 * The share of the lifetime still left, from 100 when issued down to 0 (or below) once expired.
 */
internal val ExpiringArtifact.ttlPercentageLeft: Double
    get() {
        val lifetime = expiresAtMs - issueTimestampMs
        if (lifetime <= 0) return 0.0
        return (expiresAtMs - System.currentTimeMillis()) * 100.0 / lifetime
    }

/**
 * Refreshes the session now if it is still valid; a session that is not is left to fail on use.
 */
internal suspend fun Session.refreshIntelligently() {
    if (valid) refresh()
}

/**
 * Asks for a new refresh token; only the session itself may send it.
 */
internal val internalRefreshTokenRequest: ArtifactRequest = ArtifactRequest().apply {
    add(ArtifactSpecification("token::refresh", true))
}

internal fun ArtifactResponse.getRefreshToken(): Token? =
    artifacts["token::refresh"]?.let { fromJson(TokenResponseModel.serializer(), it).token }

internal object IsoDateSerializer : KSerializer<Date> {
    override val descriptor = PrimitiveSerialDescriptor("IsoDate", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeString(value.toInstant().toString())
    override fun deserialize(decoder: Decoder): Date = Date.from(java.time.Instant.parse(decoder.decodeString()))
}

/**
 * A token artifact as the artifact endpoint returns it.
 */
@Serializable
public data class TokenResponseModel(
    @SerialName("token")
    val value: String,
    @SerialName("expire_at")
    @Serializable(with = IsoDateSerializer::class)
    val validUntil: Date,
)

/**
 * A cookie artifact: the cookie value and its whole Set-Cookie string.
 */
@Serializable
public data class CookieResponseModel(
    @SerialName("value")
    val value: String,
    @SerialName("full_value")
    val fullValue: String,
)
