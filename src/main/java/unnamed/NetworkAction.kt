/*
 * Lists the network action kinds, serialized by constant name under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkAction")
enum class NetworkAction {
    Url,
    CaptureOnly,
    ExternalPaymentTrigger,
}
