/*
 * Serializable description of an image carousel: required image key and integer duration, plus
 * optional styles and a11yLabel, generic over the Predicates used by its style transitions.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name is the type identifier in serialized data, so changing it stops existing
 * payloads from matching this class.
 */
@Serializable
@SerialName("com.raltetia.network.model.DataImageCarouselModel")
public data class DataImageCarouselModel<Predicates>(
    val styles: LayoutStyle<DataImageCarouselElements, ConditionalStyleTransition<DataImageCarouselTransitions, Predicates>>? = null,
    val imageKey: String,
    val duration: Int,
    val a11yLabel: String? = null,
)
