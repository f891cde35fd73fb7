/*
 * Serializable holder whose own transition defaults to null when the input omits it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OneByOneDistributionTransitions(
    val own: DistributionTransition? = null
)
