/*
 * Serializable wrapper that holds one optional DistributionTransition under the key "own",
 * defaulting to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.GroupedDistributionTransitions")
data class GroupedDistributionTransitions(
   val own: DistributionTransition? = null
)
