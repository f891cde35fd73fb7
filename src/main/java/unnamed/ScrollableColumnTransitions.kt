/*
 * Serializable holder for an optional own column transition, null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ScrollableColumnTransitions(
    val own: ColumnTransition? = null
)
