/*
 * Serializable pairing of an ExistenceWhenCondition with a string value, encoded under a fixed
 * serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CreativeCopyPredicate")
data class CreativeCopyPredicate(
    val condition: ExistenceWhenCondition,
    val value: String,
)
