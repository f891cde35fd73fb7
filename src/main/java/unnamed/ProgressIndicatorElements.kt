/*
 * Serializable bundle of styled indicator lists; own and indicator are required, while
 * activeIndicator and seenIndicator decode as null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ProgressIndicatorElements")
data class ProgressIndicatorElements(
    val own: List<StyleWrapper<OwnIndicator>>,
    val indicator: List<StyleWrapper<Indicator>>,
    val activeIndicator: List<StyleWrapper<Indicator>>? = null,
    val seenIndicator: List<StyleWrapper<Indicator>>? = null
)
