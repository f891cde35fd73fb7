/*
 * Serializable font style values; @SerialName fixes the descriptor name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.api.NetworkFontItemStyle")
public enum class FontStyle3 {
  Normal,
  Bold,
  Italic,
}
