/*
 * Wraps one child value of any type in a serializable generic record.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.AccessibilityGroupedModel")
data class AccessibilityGroupedModel<Child>(val child: Child)
