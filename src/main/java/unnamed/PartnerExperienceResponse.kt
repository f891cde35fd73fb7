/*
 * A serializable network response with session, token and page context, plus optional placements,
 * plugins and event data.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("com.raltetia.network.model.PartnerExperienceResponse")
data class PartnerExperienceResponse(
    val sessionId: String,
    val token: String,
    val pageContext: PlacementContext,
    val placements: List<Placement>? = null,
    val plugins: List<PluginEntry>? = null,
    // not serialized; set after the response has been decoded
    @Transient var experienceTypeHeader: String? = null,
    val options: NetworkOptions = NetworkOptions(true),
    val success: Boolean = true,
    val eventData: Map<String, NetworkRealTimeEventData>? = null,
    @Transient var fromCache: Boolean = false
)
