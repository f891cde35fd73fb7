/*
 * Serializable background styling with an optional color and optional image, both null by default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BackgroundStylingProperties")
data class BackgroundStylingProperties(
    val backgroundColor: TextColor? = null,
    val backgroundImage: BackgroundImage? = null
)
