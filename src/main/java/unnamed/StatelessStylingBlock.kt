package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A styling block with no state.
 */
@Serializable
@SerialName("com.raltetia.network.model.StatelessStylingBlock")
data class StatelessStylingBlock<StyleProperties>(
    @SerialName("default")
    val default: StyleProperties
)
