/*
 * Serializable pair of a condition and a boolean value, under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.StaticBooleanPredicate")
data class StaticBooleanPredicate(
        val condition: BooleanWhenCondition,
        val value: Boolean
)
