package r10.one.auth

/**
 * The account the user must log in with.
 */
public data class ForceAccount(val userId: String)
