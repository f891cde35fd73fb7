/*
 * A serializable list of wrapped image styles, saved under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DataImageElements")
data class DataImageElements(val own: List<StyleWrapper<ImageStyle>>)
