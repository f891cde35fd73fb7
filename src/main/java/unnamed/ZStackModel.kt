/*
 * A serializable z-stack layout node with optional styles and a required list of children, encoded
 * under an explicit serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ZStackModel")
data class ZStackModel<out Children, out Predicates>(
    val styles: LayoutStyle<ZStackElements, ConditionalStyleTransition<ConditionKey, Predicates>>? = null,
    val children: List<Children>
)
