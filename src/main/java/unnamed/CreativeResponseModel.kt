/*
 * A serializable response node that holds a key, optional styles, an optional link-opening target
 * and generic children. SerialName fixes the name used for its serialized type.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CreativeResponseModel")
data class CreativeResponseModel<out Children, Predicates>(
    val responseKey: String,
    val styles: LayoutStyle<
        CreativeResponseElements,
        ConditionalStyleTransition<
            CreativeResponseTransitions,
            Predicates
        >
    >? = null,
    val openLinks: LinkOpenTarget? = null,
    val children: List<Children>
)
