/*
 * Serializable layout options holding an optional close-on-complete flag, null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.LayoutSettings")
data class LayoutSettings(val closeOnComplete: Boolean? = null)
