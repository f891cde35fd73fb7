/*
 * Holds optional container styling settings for kotlinx serialization; every property defaults to
 * null, so missing keys decode as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ContainerStylingProperties")
data class ContainerStylingProperties(
    val justifyContent: JustifyMode? = null,
    val alignItems: AlignmentMode? = null,
    val shadow: ShadowConfig? = null,
    val overflow: Overflow? = null,
    val gap: Float? = null,
    val blur: Float? = null
)
