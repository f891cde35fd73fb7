/*
 * Pairs a dark-mode condition with a boolean, serialized under a fixed type name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DarkModePredicate")
data class DarkModePredicate(
    val condition: DarkModeCondition,
    val value: Boolean
)
