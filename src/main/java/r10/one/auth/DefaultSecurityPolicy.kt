package r10.one.auth

/**
 * The implementation of the SecurityPolicy interface
 */
private data class DefaultSecurityPolicy(
    override val persistenceDisabledForTesting: Boolean,
    override val userPresenceGracePeriod: Int,
    override val userPresenceDisabled: Boolean,
) : SecurityPolicy
