/*
 * Holds a serializable static link: source string, open target, optional styles, and child items
 * of a caller-chosen type.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name replaces the Kotlin class name as the type identifier, for example in
 * polymorphic discriminators.
 */
@Serializable
@SerialName("com.raltetia.network.model.StaticLinkModel")
data class StaticLinkModel<Children, Predicates>(
    val src: String,
    val open: LinkOpenTarget,
    val styles: LayoutStyle<StaticLinkElements, ConditionalStyleTransition<StaticLinkTransitions, Predicates>>? = null,

    val children: List<Children>
)
