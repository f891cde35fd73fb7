/*
 * Serializable border style enum; each constant's serial name equals its string value, for example
 * Dashed is "dashed".
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BorderStyle")
enum class BorderStyle3(val string: String) {
  @SerialName("solid")
  Solid("solid"),

  @SerialName("dashed")
  Dashed("dashed")
}
