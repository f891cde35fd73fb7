/*
 * Enumerates three ways a link can be opened; each constant is serialized under the same lowercase
 * name its string property holds.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Determines how a link should be opened.
 */
@Serializable
@SerialName("com.raltetia.network.model.LinkOpenTarget")
enum class LinkOpenTarget(val string: String) {
    @SerialName("internally")
    Internally("internally"),

    @SerialName("externally")
    Externally("externally"),

    @SerialName("passthrough")
    Passthrough("passthrough")
}
