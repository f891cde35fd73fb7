/*
 * Serializable enum of two overflow modes, where each constant's serial name equals its string
 * value.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.Overflow")
enum class Overflow(val string: String) {
    @SerialName("hidden")
    Hidden("hidden"),

    @SerialName("visible")
    Visible("visible"),
}
