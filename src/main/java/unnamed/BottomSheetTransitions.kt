/*
 * Serializable holder of two optional styles, own and wrapper, each defaulting to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BottomSheetTransitions")
data class BottomSheetTransitions(
    val own: BottomSheetStyles? = null,
    val wrapper: WrapperStyle? = null
)
