/*
 * Layout display presets, each serialized by its uppercase name, which its string property also
 * holds.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.LayoutDisplayPreset")
public enum class DisplayPreset(public val string: String) {
  @SerialName("FULLSCREEN") FullScreen("FULLSCREEN"),
  @SerialName("EMBEDDED") Embedded("EMBEDDED"),
  @SerialName("BOTTOMSHEET") BottomSheet("BOTTOMSHEET")
}
