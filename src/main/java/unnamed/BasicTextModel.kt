/*
 * Serializable text model: a required string value plus optional layout styles with
 * predicate-typed conditional transitions.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BasicTextModel")
data class BasicTextModel<Predicates> (
    val styles: LayoutStyle<BasicTextElements, ConditionalStyleTransition<BasicTextTransitions, Predicates>>? = null,
    val value: String,
)
