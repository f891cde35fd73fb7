package r10.one.auth

import kotlinx.serialization.Serializable

/**
 * A token and the time it expires.
 */
@Serializable
public data class Token(
    val value: String,
    override val expiresAtMs: Long,
    override val issueTimestampMs: Long = System.currentTimeMillis(),
) : ExpiringArtifact, java.io.Serializable {
    val expired: Boolean
        get() = System.currentTimeMillis() >= expiresAtMs
}
