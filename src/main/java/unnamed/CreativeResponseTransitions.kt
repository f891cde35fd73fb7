/*
 * Serializable wrapper whose own transition is optional and defaults to null when missing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CreativeResponseTransitions")
data class CreativeResponseTransitions(
    val own: CreativeTransition? = null
)
