/*
 * Serializable holder for an optional ColumnStyle, decoded as null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ColumnTransitions")
data class ColumnTransitions(
    val own: ColumnStyle? = null
)
