/*
 * Serializable wrapper for a static icon's own list of style entries.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.StaticIconElements")
data class StaticIconElements(
    val own: List<StyleWrapper<StaticIconStyle>>
)
