/*
 * Serializable holder for an optional icon string, encoded under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.SlideStateTriggerThumb")
data class SlideStateTriggerThumb(
    val icon: String? = null
)
