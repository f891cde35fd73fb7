/*
 * Serializable wrapper holding one optional image style, null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DataImageTransitions")
data class DataImageTransitions(
    val own: ImageStyle? = null
)
