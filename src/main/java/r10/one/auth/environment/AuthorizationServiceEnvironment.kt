package r10.one.auth.environment

/**
 * A deployment of the ID service: its base URL and the audiences it serves.
 */
public open class AuthorizationServiceEnvironment(
    public val authorizationServiceBaseUrl: String,
    private val audiences: Map<RakutenAudiences, AudienceConfiguration> = emptyMap(),
) {
    public fun audience(audience: RakutenAudiences): AudienceConfiguration? = audiences[audience]
}

public data class AudienceConfiguration(val baseUrl: String, val audienceName: String)

public enum class RakutenAudiences { ApiCatalogueForRAE }
