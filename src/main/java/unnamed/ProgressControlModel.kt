/*
 * Describes a serializable progress control made of optional styles, a direction and children,
 * generic over child and predicate types.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The fixed SerialName keeps the serialized type name independent of this package; styles may be
 * omitted and then decodes as null.
 */
@Serializable
@SerialName("com.raltetia.network.model.ProgressControlModel")
data class ProgressControlModel<Children, Predicates>(
    val styles: LayoutStyle<StyleElement, ConditionalStyleTransition<ProgressControlTransitions, Predicates>>? = null,
    val direction: ProgressDirection,
    val children: List<Children>,
)
