/*
 * Serializable model holding a custom state key, child items and optional toggle-button styles
 * with predicate-driven conditional transitions.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ToggleButtonStateTriggerModel")
data class ToggleButtonStateTriggerModel<Children, Predicates>(
    val styles: LayoutStyle<ToggleButtonStyle, ConditionalStyleTransition<ToggleButtonTransition, Predicates>>? = null,
    val children: List<Children>,
    val customStateKey: String
)
