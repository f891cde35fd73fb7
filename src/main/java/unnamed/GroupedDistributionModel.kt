/*
 * Serializable generic model that pairs a list of unsigned byte items and a transition with
 * optional styles whose conditions use the Predicates type.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.GroupedDistributionModel")
data class GroupedDistributionModel<Predicates>(
    val viewableItems: List<UByte>,
    val transition: Transition2,
    val styles: LayoutStyle<StyleKey, ConditionalStyleTransition<GroupedDistributionTransitions, Predicates>>? = null
)
