/*
 * Serializable text case option in which each constant's serial name matches its string value
 * exactly.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.TextTransform")
enum class TextTransform(val string: String) {
  @SerialName("capitalize")
  Capitalize("capitalize"),
  @SerialName("uppercase")
  Uppercase("uppercase"),
  @SerialName("lowercase")
  Lowercase("lowercase"),
  @SerialName("none")
  None("none");

  companion object {
  }
}
