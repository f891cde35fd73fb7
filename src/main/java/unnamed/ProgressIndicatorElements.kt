package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed, so renaming this class keeps decoding working; active and seen may be
 * omitted.
 */
@Serializable
@SerialName("com.raltetia.network.model.ProgressIndicatorElements")
data class ProgressIndicatorElements(
    val own: List<StyleWrapper<OwnIndicator>>,
    val indicator: List<StyleWrapper<FlexStyle>>,
    val activeIndicator: List<StyleWrapper<FlexStyle>>? = null,
    val seenIndicator: List<StyleWrapper<FlexStyle>>? = null
)
