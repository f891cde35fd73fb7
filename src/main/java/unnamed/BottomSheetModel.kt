/*
 * Serializable bottom-sheet description with a backdrop-close flag, optional layout styles whose
 * transitions depend on Predicates, and a list of Children items.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BottomSheetModel")
data class BottomSheetModel<Children, Predicates>(
    val allowBackdropToClose: Boolean,
    val styles: LayoutStyle<
            BottomSheetElements,
            ConditionalStyleTransition<BottomSheetTransitions, Predicates>
            >? = null,
    val children: List<Children>
)
