/*
 * Serializable set of optional styles for a carousel's own container and its indicator states;
 * every field defaults to null, so missing keys still decode.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DataImageCarouselTransitions")
data class DataImageCarouselTransitions(
    val own: DataImageCarouselStyles? = null,
    val indicator: IndicatorElement? = null,
    val activeIndicator: IndicatorElement? = null,
    val seenIndicator: IndicatorElement? = null,
    val progressIndicatorContainer: IndicatorElement? = null,
)
