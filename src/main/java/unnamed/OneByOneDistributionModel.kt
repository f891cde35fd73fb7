/*
 * Serializable model pairing optional styles with a required transition, generic over the
 * predicate type its conditional style transitions use.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName sets the serialized name apart from the Kotlin package; omitted styles decode as
 * null, while transition is required.
 */
@Serializable
@SerialName("com.raltetia.network.model.OneByOneDistributionModel")
data class OneByOneDistributionModel<Predicates>(
    val styles: LayoutStyle<OneByOneDistributionElements, ConditionalStyleTransition<OneByOneDistributionTransitions, Predicates>>? = null,
    val transition: Transition2,
)
