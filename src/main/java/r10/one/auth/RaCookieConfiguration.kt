package r10.one.auth

import kotlinx.serialization.Serializable

/**
 * Asks for the Ra cookie of [service].
 */
@Serializable
public data class RaCookieConfiguration(val service: String)

@ClientRequestDsl
public class RaCookieConfigurationBuilder {
    public var service: String? = null

    public fun build(): RaCookieConfiguration =
        RaCookieConfiguration(requireNotNull(service) { "service must be set" })
}
