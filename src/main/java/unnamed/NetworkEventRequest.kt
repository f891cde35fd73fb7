/*
 * Describes one event request for kotlinx serialization; callers may omit pageInstanceGuid,
 * objectData, attributes and metadata, which then take their default values.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.event.NetworkEventRequest")
data class NetworkEventRequest(
    val sessionId: String,
    val eventType: SignalType,
    val parentGuid: String,
    val token: String,
    val pageInstanceGuid: String = "",
    val instanceGuid: String,
    val objectData: NetworkObjectData? = null,
    val attributes: List<KeyValue> = emptyList(),
    val metadata: List<KeyValue> = emptyList()
)
