/*
 * Pairs a real-time event type with its payload, both plain strings, serialized with explicit
 * field names.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkRealTimeEventData")
data class NetworkRealTimeEventData(
    @SerialName("eventType")
    val eventType: String,
    @SerialName("payload")
    val payload: String
)
