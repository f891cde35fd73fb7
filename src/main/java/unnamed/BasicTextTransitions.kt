/*
 * Serializable holder for an optional own text style, null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BasicTextTransitions(
    val own: BasicTextStyle? = null,
)
