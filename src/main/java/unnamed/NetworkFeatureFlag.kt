/*
 * Carries one serializable boolean, match, under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.api.NetworkFeatureFlag")
data class NetworkFeatureFlag(val match: Boolean)
