/*
 * Serializable style lists for an image carousel: the required own view styles, plus optional
 * indicator, active, seen and progress-container element styles.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only own must be present in the input; each other list decodes as null when its field is
 * missing.
 */
@Serializable
@SerialName("com.raltetia.network.model.DataImageCarouselElements")
data class DataImageCarouselElements(
    val own: List<StyleWrapper<ViewStyle>>,
    val indicator: List<StyleWrapper<ElementStyle>>? = null,
    val activeIndicator: List<StyleWrapper<ElementStyle>>? = null,
    val seenIndicator: List<StyleWrapper<ElementStyle>>? = null,
    val progressIndicatorContainer: List<StyleWrapper<ElementStyle>>? = null
)
