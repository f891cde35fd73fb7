/*
 * Serializable row node with an optional style block, whose conditional transitions are generic
 * over Predicates, and a required list of generic children.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "com.raltetia.network.model.RowModel")
data class RowModel<Children, Predicates>(
    @SerialName(value = "styles")
    val styles: LayoutStyle<RowElements, ConditionalStyleTransition<RowTransitions, Predicates>>? = null,
    @SerialName(value = "children")
    val children: List<Children>,
)
