package r10.one.auth.fetchers.cat

import java.net.URLEncoder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The ".well-known/cat-audience-connect" document of an audience.
 */
@Serializable
public data class CatAudienceDiscoveryResponse(
    @SerialName("token_endpoint")
    val tokenEndpoint: String,
    @SerialName("audience")
    val audienceName: String,
)

internal fun urlEncode(value: String): String = URLEncoder.encode(value, "UTF-8")
