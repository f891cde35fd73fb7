/*
 * Serializable enum of two height-fit modes; each constant's serial name matches the text in its
 * string property.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DimensionHeightFitValue")
enum class DimensionHeightFitValue(val string: String) {
    @SerialName("wrap-content")
    WrapContent("wrap-content"),

    @SerialName("fit-height")
    FitHeight("fit-height");
}
