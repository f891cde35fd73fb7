package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A font the API lists at start; the SDK downloads it for its layouts.
 */
@Serializable
@SerialName("com.raltetia.network.api.NetworkFontItem")
data class Font(
    val fontName: String,
    val fontUrl: String,
    val fontStyle: FontStyle3? = null,
)

/**
 * A response option of an offer's creative, as the API sends it.
 */
@Serializable
@SerialName("com.raltetia.network.model.NetworkResponseOption")
data class ResponseOption(
    val id: String,
    val action: NetworkAction? = null,
    val instanceGuid: String,
    val token: String,
    val signalType: SignalType2,
    val shortLabel: String = "",
    val longLabel: String = "",
    val shortSuccessLabel: String = "",
    val isPositive: Boolean,
    val url: String? = null,
    val ignoreBranch: Boolean? = null,
)

/**
 * A placement of the older placements response.
 */
@Serializable
@SerialName("com.raltetia.network.model.NetworkPlacement")
data class Placement(
    val id: String,
    val instanceGuid: String,
    val token: String,
)

/**
 * The page the experience was selected for.
 */
@Serializable
@SerialName("com.raltetia.network.model.PlacementContext")
data class PlacementContext(
    val pageId: String? = null,
    val pageInstanceGuid: String,
    val token: String,
)

/**
 * The integration the layout events come from.
 */
@Serializable
@SerialName("com.raltetia.roktux.event.RoktIntegration")
data class RoktIntegration(
    val name: String,
    val version: String,
    val platform: String,
    val language: String,
    val sdkVersion: String,
    val appVersion: String,
    val appName: String,
    val os: String,
    val osVersion: String,
    val locale: String,
    val deviceType: String,
    val deviceModel: String,
    val bridgeData: Map<String, String>,
)

/**
 * An event a layout raises for the API (an impression, a response, a dismissal, a diagnostic).
 */
@Serializable
@SerialName("com.raltetia.roktux.event.PlatformEvent")
data class PlatformEvent(
    val eventType: EventSignal,
    val sessionId: String,
    val parentGuid: String,
    val pageInstanceGuid: String = "",
    val eventData: Map<String, String>? = null,
    val metadata: List<KeyValue> = emptyList(),
)
