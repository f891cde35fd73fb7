/*
 * Serializable holder for an optional own icon style set, which is null by default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.StaticIconTransitions")
data class StaticIconTransitions(
    val own: StaticIconStyles? = null,
)
