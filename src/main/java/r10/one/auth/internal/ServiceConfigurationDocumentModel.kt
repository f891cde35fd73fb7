package r10.one.auth.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import r10.one.auth.CatConfiguration
import r10.one.auth.ServiceConfiguration

/**
 * Representation of a Authorization Server's configuration.
 */

@Serializable
data class ServiceConfigurationDocumentModel(
    @SerialName("issuer")
    override val issuer: String,
    @SerialName("authorization_endpoint")
    override val authorizationEndpoint: String,
    @SerialName("token_endpoint")
    override val tokenEndpoint: String,
    @SerialName("revocation_endpoint")
    override val revocationEndpoint: String,
    @SerialName("token_authority_uri")
    override var tokenAuthority: String? = null,
    @SerialName("catConfiguration")
    internal var catConfiguration: CatConfiguration? = null,

    @SerialName("scopes_supported")
    override val supportedScopes: Set<String>? = null,
    /**
     * String Array containing a list of the Claim Names of the Claims that the OpenID Provider may supply values for.
     */
    @SerialName("claims_supported")
    override val supportedClaims: Set<String>? = null,

    /**
     * List of the supported ui_locales by the provider.
     */
    @SerialName("ui_locales_supported")
    override val supportedUILocales: Set<String>? = null,

) : ServiceConfiguration
