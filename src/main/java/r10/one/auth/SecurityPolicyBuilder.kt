package r10.one.auth

/**
 * Controls how the SDK performs security-related operations
 * (such as persisting session info and requiring user presence in privileged ops).
 */
@ClientRequestDsl
public class SecurityPolicyBuilder(blueprint: SecurityPolicy? = null) {
    /**
     * If true, the SDK does not persist sensitive data.
     *
     * False by default.
     */
    public var persistenceDisabledForTesting: Boolean = false

    /**
     * If true, the SDK does not require user presence for operations on protected keys.
     *
     * The value cannot be `true` by default, but it can be enabled
     * by calling [disableUserPresence] method.
     */
    private var userPresenceDisabled: Boolean = false

    /**
     * Grace period in seconds for user presence confirmation offered by the SDK.
     *
     * Defaults to 300 (5 minutes).
     *
     * Note that this option has no effect if user presence is disabled.
     */
    public var userPresenceGracePeriod: Int = 300

    /**
     * userPresenceDisabled is not copied from the blueprint; it stays false unless
     * disableUserPresence is called on this builder.
     */
    init {
        blueprint?.apply {
            this@SecurityPolicyBuilder.persistenceDisabledForTesting = this.persistenceDisabledForTesting
            this@SecurityPolicyBuilder.userPresenceGracePeriod = this.userPresenceGracePeriod
        }
    }

    internal fun build(): SecurityPolicy {
        // A period above 86,400 seconds turns user presence off. For example, 86,401 disables it
        // and 86,400 keeps it. The flag stays set on this builder for later builds.
        if (userPresenceGracePeriod > MAX_GRACE_PERIOD_DURATION_SECONDS) {
            disableUserPresence()
        }
        return DefaultSecurityPolicy(
            persistenceDisabledForTesting,
            userPresenceGracePeriod,
            userPresenceDisabled
        )
    }

    public fun disableUserPresence() {
        userPresenceDisabled = true
    }

    private companion object {
        /**
         * If the grace period is larger than this value,
         * the SDK disables user presence entirely.
         */
        const val MAX_GRACE_PERIOD_DURATION_SECONDS = 60 * 60 * 24
    }
}
