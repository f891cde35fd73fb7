/*
 * A serializable pair of bottom sheet style lists: its own element styles and its wrapper styles.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BottomSheetElements")
data class BottomSheetElements(
    val own: List<StyleWrapper<ElementStyle2>>,
    val wrapper: List<StyleWrapper<WrapperStyle>>,
)
