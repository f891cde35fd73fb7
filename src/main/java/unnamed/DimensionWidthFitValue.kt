/*
 * Enumerates two width-fitting modes; kotlinx.serialization names each by the same text that its
 * string property holds.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DimensionWidthFitValue")
enum class DimensionWidthFitValue(val string: String) {
    @SerialName("wrap-content") WrapContent("wrap-content"),
    @SerialName("fit-width") FitWidth("fit-width");
}
