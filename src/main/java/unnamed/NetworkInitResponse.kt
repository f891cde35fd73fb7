/*
 * Serializable initialization response. Launch delay and client timeout in milliseconds are
 * required; the session timeout and fonts may be absent and become null, and feature flags default
 * to an empty map with string keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.api.NetworkInitResponse")
class NetworkInitResponse(
    @SerialName("defaultLaunchDelayMilliseconds")
    val defaultLaunchDelayMilliseconds: Int,
    @SerialName("clientTimeoutMilliseconds")
    val clientTimeoutMilliseconds: Int,
    @SerialName("clientSessionTimeoutMilliseconds")
    val clientSessionTimeoutMilliseconds: Int? = null,
    @SerialName("fonts")
    val fonts: List<Font>? = null,
    @SerialName("featureFlags")
    val featureFlags: Map<String, NetworkFeatureFlag> = emptyMap(),
)
