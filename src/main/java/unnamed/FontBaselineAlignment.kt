/*
 * Serializable enum of font baseline alignments; each constant's serial name is the same lowercase
 * text as its string property.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.FontBaselineAlignment")
enum class FontBaselineAlignment(val string: String) {
    @SerialName("super")
    Super("super"),
    @SerialName("sub")
    Sub("sub"),
    @SerialName("baseline")
    Baseline("baseline")
}
