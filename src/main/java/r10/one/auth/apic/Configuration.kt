package r10.one.auth.apic

import android.net.Uri
import r10.one.auth.internal.toUri

/**
 * Where and for which audience an API-C token is fetched.
 */
public data class Configuration(
    val baseUrl: Uri,
    val tokenEndpoint: String,
    val audience: String,
    val scope: Set<String>,
    val tokenTtlSeconds: Long,
)

public class ConfigurationBuilder {
    public var baseUrl: String? = null
    public var tokenEndpoint: String = "token"
    public var audience: String? = null
    public var scope: Set<String> = emptySet()
    public var tokenTtlSeconds: Long = 3600

    internal fun build(): Configuration = Configuration(
        requireNotNull(baseUrl) { "baseUrl must be set" }.toUri(),
        tokenEndpoint,
        requireNotNull(audience) { "audience must be set" },
        scope,
        tokenTtlSeconds,
    )
}
