/*
 * Declares the serializable indicator-transition model, whose four indicator fields are optional
 * and default to null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ProgressIndicatorTransitions")
data class ProgressIndicatorTransitions(
        val own: OwnIndicator? = null,
        val indicator: Indicator? = null,
        val activeIndicator: Indicator? = null,
        val seenIndicator: Indicator? = null
)
