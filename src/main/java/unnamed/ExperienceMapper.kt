/*
 * Converts a NetworkRequest into a PartnerExperienceResponse, copying session and page data across
 * and rebuilding each plugin as a V2 network type. Layout schemas are re-encoded as JSON strings.
 * Each plugin's display preset is derived from the node type of its outer layout through
 * toPresentationMode.
 */
package unnamed

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal fun LayoutNode.toPresentationMode(): DisplayPreset {
    // Overlay maps to FullScreen and BottomSheet maps to BottomSheet; every other node type falls
    // back to Embedded.
    return when (this) {
        is LayoutNode.Overlay -> DisplayPreset.FullScreen
        is LayoutNode.BottomSheet -> DisplayPreset.BottomSheet
        else -> DisplayPreset.Embedded
    }
}

internal fun NetworkRequest.toExperienceRequest(): PartnerExperienceResponse {
    // encodeDefaults makes properties equal to their defaults still appear in the encoded schema
    // strings. A new Json instance is built on each call.
    val json = Json {
        encodeDefaults = true
    }
    val req = this
    // A null page gives an empty pageId. A null plugins list stays null, and a slot without a
    // layoutVariant gets a null variant.
    return PartnerExperienceResponse(
        sessionId = this.sessionId,
        token = token,
        pageContext = PlacementContext(this.placementContext.pageInstanceGuid, req.page?.pageId ?: "", token = this.placementContext.token),
        placements = this.placements,
        plugins = this.plugins?.map { pluginContainer ->
            NetworkPluginContainerV2(
                NetworkPluginV2(
                    id = pluginContainer.plugin.id,
                    name = pluginContainer.plugin.name,
                    config = NetworkPluginConfigV2(
                        instanceGuid = pluginContainer.plugin.config.instanceGuid,
                        token = pluginContainer.plugin.config.token,
                        outerLayoutSchema = json.encodeToString(pluginContainer.plugin.config.outerLayoutSchema),
                        slots = pluginContainer.plugin.config.slots.map { slot ->
                            NetworkSlotLayout2(
                                instanceGuid = slot.instanceGuid,
                                token = slot.token,
                                offer = slot.offer,
                                layoutVariant = slot.layoutVariant?.let {
                                    // Fields are renamed here: layoutVariantId becomes id and
                                    // moduleName becomes name.
                                    LayoutVariant(
                                        id = it.layoutVariantId,
                                        name = it.moduleName,
                                        jsonLayout = json.encodeToString(it.layoutVariantSchema)
                                    )
                                }
                            )
                        },
                        displayPreset = pluginContainer.plugin.config.outerLayoutSchema.layout.toPresentationMode()
                    ),
                    targetElementSelector = pluginContainer.plugin.targetElementSelector
                )
            )
        },
        experienceTypeHeader = this.experienceTypeHeader,
        eventData = this.eventData,
        fromCache = this.fromCache
    )
}
