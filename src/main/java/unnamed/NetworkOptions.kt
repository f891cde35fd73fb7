/*
 * Serializable network settings, holding only whether diagnostic events are used.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkOptions")
data class NetworkOptions(
    val useDiagnosticEvents: Boolean
)
