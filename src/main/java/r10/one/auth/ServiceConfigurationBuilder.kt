/*
 * Mutable DSL receiver that collects configuration values inside a block and turns them into a
 * ServiceConfigurationDocumentModel when build is called.
 */
package r10.one.auth

import r10.one.auth.internal.ServiceConfigurationDocumentModel

@ClientRequestDsl
public class ServiceConfigurationBuilder {
    public lateinit var issuer: String

    public lateinit var authorizationEndpoint: String

    public lateinit var tokenEndpoint: String

    public lateinit var revocationEndpoint: String

    public var tokenAuthority: String? = null

    public var supportedScopes: Set<String>? = null

    public var supportedClaims: Set<String>? = null

    public var supportedUILocales: Set<String>? = null

    /**
     * Issuer and the three endpoints are lateinit, so this throws
     * UninitializedPropertyAccessException if the block left any unassigned; the optional fields
     * stay null.
     */
    internal fun build(): ServiceConfiguration {
        return ServiceConfigurationDocumentModel(
            issuer = issuer,
            authorizationEndpoint = authorizationEndpoint,
            tokenEndpoint = tokenEndpoint,
            revocationEndpoint = revocationEndpoint,
            tokenAuthority = tokenAuthority,
            supportedScopes = supportedScopes,
            supportedClaims = supportedClaims,
            supportedUILocales = supportedUILocales
        )
    }
}
