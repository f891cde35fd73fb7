/*
 * Serializable map of string keys to real-time event data, null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkEventData")
data class NetworkEventData(
    val events: Map<String, NetworkRealTimeEventData>? = null
)
