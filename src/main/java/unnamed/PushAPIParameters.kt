/*
 * Carries an exchange token and client credentials, each possibly null.
 */
package unnamed

data class PushAPIParameters(
    val exchangeToken: String?,
    val clientId: String?,
    val clientSecret: String?,
)
