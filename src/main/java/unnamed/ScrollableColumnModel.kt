/*
 * Serializable layout data for a scrolling column: a required children list plus optional
 * conditional styles whose transitions depend on Predicates.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ScrollableColumnModel")
data class ScrollableColumnModel<Children, out Predicates>(
    val styles: ConditionalStyles<ScrollableColumnElements, ConditionalStyleTransition<ScrollableColumnTransitions, Predicates>>? = null,
    val children: List<Children>
)
