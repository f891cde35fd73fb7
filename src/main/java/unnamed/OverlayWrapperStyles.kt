package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Styling properties for an OverlayWrapper element.
 * Defines container and background styling options.
 */
@Serializable
@SerialName("com.raltetia.network.model.OverlayWrapperStyles")
data class OverlayWrapperStyles(
    /**
     * Styling properties for the overlay container.
     */
    val container: ContainerStylingProperties? = null,

    /**
     * Background styling for the overlay.
     */
    val background: BackgroundStylingProperties? = null
)
