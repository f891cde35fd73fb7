package r10.one.auth.rae

import r10.one.auth.environment.AudienceConfiguration
import r10.one.auth.environment.AuthorizationServiceEnvironment
import r10.one.auth.environment.RakutenAudiences
import r10.one.auth.internal.toUri

@ConfigurationDsl
public class ConfigurationBuilder {

    private companion object {
        /**
         * Used as the audience only when neither proxyAudience nor the environment supplies one.
         */
        @Deprecated("Default behavior for environments that don't support audiences.")
        val DEFAULT_SPECIFIER = RakutenAudiences.ApiCatalogueForRAE.name
    }

    /**
     * (optional) A base URL for RAE server.
     */
    public var baseUrl: String? = null
    /**
     * (optional) An environment that, among other things, specifies a base URL for RAE server.
     */
    public var env: AuthorizationServiceEnvironment? = null

    /**
     * (mandatory) Service for which the token is requested.
     */
    public var service: String? = null
    /**
     * (mandatory) List of scopes to be requested for the token.
     */
    public var scope: Set<String>? = null
    /**
     * (optional) Expiry time value of the token.
     */
    public var expiryTime: Expiration? = null

    /**
     * (optional) Audience of the token service; falls back to the environment's audience name.
     */
    public var proxyAudience: String? = null

    /**
     * The environment's base URL wins over baseUrl, while proxyAudience wins over the
     * environment's audience name. Throws IllegalArgumentException when no base URL, service or
     * scope is available. An empty scope set is accepted.
     */
    internal fun build(): Configuration {
        // Null when env is unset or has no configuration for this audience. baseUrl and
        // proxyAudience then decide.
        val audienceConfiguration: AudienceConfiguration? = env?.audience(RakutenAudiences.ApiCatalogueForRAE)
        return Configuration(
            baseUrl = (audienceConfiguration?.baseUrl
                ?: baseUrl
                ?: throw IllegalArgumentException(
                    "Invalid RAE configuration: either env or baseUrl must be specified"
                )).toUri(),
            service = service
                ?: throw IllegalArgumentException("Invalid RAE configuration: service setting is mandatory"),
            scope = scope
                ?: throw IllegalArgumentException("Invalid RAE configuration: scope setting is mandatory"),
            expiry = expiryTime,
            audience = proxyAudience
                ?: audienceConfiguration?.audienceName
                ?: DEFAULT_SPECIFIER
        )
    }
}
