/*
 * Serializable enum of text decorations, each encoded as underline, strike-through or none, with
 * that same text in string.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.TextDecoration")
enum class TextDecoration2(val string: String) {
    @SerialName("underline")
    Underline("underline"),
    @SerialName("strike-through")
    StrikeThrough("strike-through"),
    @SerialName("none")
    None("none");
}
