/*
 * Serializable network plugin record whose serial name stays fixed even if the class is renamed.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkPluginV2")
data class NetworkPluginV2(
    val id: String,
    val name: String,
    val config: PluginConfig,
    val targetElementSelector: String
)
