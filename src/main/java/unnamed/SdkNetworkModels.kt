package unnamed

import kotlinx.serialization.SerialName
import com.raltetia.modelmapper.model.NetworkSlotLayout
import com.raltetia.modelmapper.model.RootSchemaModelSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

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
    val pageInstanceGuid: String,
    val pageId: String? = null,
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

/**
 * The experience the API answers a layout request with. Each plugin's outer layout travels as
 * an encoded string; its slots carry their offers and layout variants.
 */
@Serializable
@SerialName("com.raltetia.network.model.NetworkExperienceResponse")
data class NetworkRequest(
    val sessionId: String,
    val token: String,
    val placementContext: NetworkPlacementContext,
    val page: NetworkPage? = null,
    val placements: List<Placement>? = null,
    val plugins: List<NetworkPluginContainer>? = null,
    val eventData: Map<String, NetworkRealTimeEventData>? = null,
) {
    // Set from the response header after decoding.
    @Transient
    var experienceTypeHeader: String? = null

    // Set when the response was read from the cache.
    @Transient
    var fromCache: Boolean = false
}

@Serializable
@SerialName("com.raltetia.network.model.NetworkPluginContainer")
data class NetworkPluginContainer(
    val plugin: NetworkPlugin,
)

@Serializable
@SerialName("com.raltetia.network.model.NetworkPlugin")
data class NetworkPlugin(
    val id: String,
    val name: String,
    val targetElementSelector: String,
    val config: NetworkPluginConfig,
)

@Serializable
@SerialName("com.raltetia.network.model.NetworkPluginConfig")
data class NetworkPluginConfig(
    val instanceGuid: String,
    val token: String,
    @Serializable(with = RootSchemaModelSerializer::class)
    val outerLayoutSchema: RootSchemaModel<LayoutNode, DisplayPreset, LayoutSettings>,
    val slots: List<NetworkSlotLayout>,
)

/**
 * A slot's layout variant as the SDK hands it to the layout: its id, module name and layout
 * encoded as JSON.
 */
@Serializable
@SerialName("com.raltetia.network.model.LayoutVariant")
data class LayoutVariant(
    val id: String,
    val name: String,
    val jsonLayout: String,
)
