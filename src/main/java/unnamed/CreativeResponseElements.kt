/*
 * Serializable holder for the "own" list of wrapped creative styles.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreativeResponseElements(
    @SerialName("own") val own: List<StyleWrapper<CreativeResponseStyles>>,
)
