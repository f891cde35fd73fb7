package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wrapper for Rokt Platform SDK events.
 * Includes integration metadata and a list of events.
 */
@Serializable
@SerialName("com.raltetia.roktux.event.RoktPlatformEventsWrapper")
data class RoktPlatformEventsWrapper(
    val integration: RoktIntegration,
    val events: List<PlatformEvent>
)
