/*
 * Declares a serializable model whose only property, own, is optional and defaults to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CarouselDistributionTransitions")
data class CarouselDistributionTransitions(
    val own: CarouselElementType? = null
)
