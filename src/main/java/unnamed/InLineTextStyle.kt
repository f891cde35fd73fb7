/*
 * Serializable wrapper around inline text styling properties, written under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.InLineTextStyle")
data class InLineTextStyle(
    val text: InlineTextStylingProperties,
)
