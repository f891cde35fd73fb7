package r10.one.auth.session

/**
 * When a session provider may start an interactive login.
 */
public enum class MediationMode { NEVER, ALWAYS, WHENEVER_REQUIRED }
