package r10.one.auth

public interface SecurityPolicy {
    public val persistenceDisabledForTesting: Boolean
    public val userPresenceGracePeriod: Int
    public val userPresenceDisabled: Boolean
}
