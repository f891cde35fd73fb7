package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the marketing screen element which displays an offer at the specified index.
 *
 * @property offerIndex Index of the offer to display in the marketing screen element
 */
@Serializable
@SerialName("com.raltetia.roktux.component.LayoutVariants.MarketingScreen")
data class MarketingScreen(
    val offerIndex: Int
)
