/*
 * Serializable event payload that holds duration, support flag, trigger and browser type, all as
 * strings.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.event.NetworkObjectData")
data class NetworkObjectData(
    val durationMs: String,
    val isSupported: String,
    val trigger: String,
    val browserType: String
)
