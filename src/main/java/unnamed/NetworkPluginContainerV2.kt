/*
 * Serializable wrapper around one NetworkPluginV2, encoded under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkPluginContainerV2")
public data class NetworkPluginContainerV2(
    val plugin: NetworkPluginV2
)
