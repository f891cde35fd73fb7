/*
 * Holds a serializable close button with optional conditional styles, a required list of children,
 * and an optional dismissal method string.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CloseButtonModel")
data class CloseButtonModel<Children, Predicates>(
    val styles: LayoutStyle<CloseButtonElements, ConditionalStyleTransition<PredicateKey, Predicates>>? = null,
    val children: List<Children>,
    val dismissalMethod: String? = null
)
