package r10.one.auth

/**
 * A cookie: its value and the full Set-Cookie string.
 */
public data class Cookie(
    val value: String,
    val fullValue: String,
    override val expiresAtMs: Long,
    override val issueTimestampMs: Long,
) : ExpiringArtifact
