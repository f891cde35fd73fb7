/*
 * Serializable placement record decoded through kotlinx.serialization, carrying its identifiers,
 * layout codes, configuration map and slots.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Only placementLayoutCode may hold null.
 */
@Serializable
internal data class NetworkPlacement(
    val id: String,
    val instanceGuid: String,
    val token: String,
    val placementLayoutCode: PlacementLayoutCode?,
    val offerLayoutCode: String,
    val targetElementSelector: String,
    val placementConfigurables: Map<String, String>,
    val slots: List<NetworkSlot>
)
