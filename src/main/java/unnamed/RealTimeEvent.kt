package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An event sent in this session whose type the API asked to hear about again with the next layout
 * request.
 */
@Serializable
@SerialName("com.raltetia.network.model.RealTimeEvent")
data class RealTimeEvent(
    val eventType: String,
    val payload: String,
)

/**
 * The real-time events sent back with a layout request.
 */
@Serializable
@SerialName("com.raltetia.network.model.RealTimeEvents")
data class RealTimeEvents(
    val events: List<RealTimeEvent>,
)
