/*
 * Serializable model of a catalog button: an optional accessibility label, optional layout styles
 * whose conditional transitions are typed by Predicates, and a required list of children.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed to this string whatever the package. Children has no default, so
 * decoding fails without it.
 */
@Serializable
@SerialName("com.raltetia.network.model.CatalogResponseButtonModel")
data class CatalogResponseButtonModel<Children, Predicates>(
    val a11y_label: String? = null,
    val styles: LayoutStyle<CatalogResponseButtonElements, ConditionalStyleTransition<CatalogResponseButtonTransitions, Predicates>>? = null,
    val children: List<Children>,
)
