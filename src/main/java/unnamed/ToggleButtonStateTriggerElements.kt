/*
 * Serializable holder for the own list of resolved style wrappers, under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ToggleButtonStateTriggerElements")
public data class ToggleButtonStateTriggerElements(
    val own: List<StyleWrapper<ResolvedStyle>>,
)
