/*
 * Holds one optional row transition for serialization, null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.RowTransitions")
data class RowTransitions(
    val own: RowTransition? = null,
)
