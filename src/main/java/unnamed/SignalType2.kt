/*
 * Serializable signal kinds; @SerialName fixes the descriptor name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkSignalType")
public enum class SignalType2 {
  SignalResponse,
  SignalGatedResponse,
}
