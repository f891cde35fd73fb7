/*
 * Serializable holder for an optional own style, null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StaticLinkTransitions(
    val own: FlexNodeStyle? = null
)
