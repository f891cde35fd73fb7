/*
 * Carousel layout data, serialized under a fixed serial name instead of its class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input without styles decodes to null through the default.
 */
@Serializable
@SerialName("com.raltetia.network.model.CarouselDistributionModel")
data class CarouselDistributionModel<Predicates>(
    val viewableItems: List<UByte>,
    val peekThroughSize: List<PeekThroughSize>,
    val styles: LayoutStyle<CarouselDistributionElements,
            ConditionalStyleTransition<CarouselDistributionTransitions, Predicates>>? = null
)
