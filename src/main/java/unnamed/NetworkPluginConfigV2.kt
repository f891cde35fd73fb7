/*
 * Serializable plugin configuration with an instance id, a token, an outer layout schema and slot
 * layouts; displayPreset is skipped by serialization, so it is null after decoding until assigned.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("com.raltetia.network.model.NetworkPluginConfigV2")
data class NetworkPluginConfigV2(
    val instanceGuid: String,
    val token: String,
    val outerLayoutSchema: String,
    val slots: List<unnamed.NetworkSlotLayout2>,
    @Transient var displayPreset: unnamed.DisplayPreset? = null
)
