/*
 * Serializable list of wrapped ZStackContent, written and read under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ZStackElements")
data class ZStackElements(
    val own: List<StyleWrapper<ZStackContent>>,
)
