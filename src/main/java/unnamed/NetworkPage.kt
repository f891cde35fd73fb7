/*
 * A serializable page descriptor whose serial class name and field names are fixed, so renaming
 * the Kotlin properties leaves its wire form unchanged.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkPage")
data class NetworkPage(
    @SerialName("pageId")
    val pageId: String,
    @SerialName("pageType")
    val pageType: String,
    @SerialName("platformType")
    val platformType: String
)
