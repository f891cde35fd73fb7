/*
 * Serializable wrapper for one optional string that defaults to null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.SlideStateTriggerLabel")
data class SlideStateTriggerLabel(
    val value: String? = null
)
