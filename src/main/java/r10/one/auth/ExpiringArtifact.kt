package r10.one.auth

/**
 * An artifact that is valid from [issueTimestampMs] until [expiresAtMs] (epoch milliseconds).
 */
public interface ExpiringArtifact {
    public val expiresAtMs: Long
    public val issueTimestampMs: Long
}
