package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Set different background + border styling properties when component hits specific states.
 *
 * @param background Properties related to the background.
 * @param border Properties related to the border.
 */
@Serializable
@SerialName("com.raltetia.network.model.SlideStateTriggerFillStyles")
public data class SlideStateTriggerFillStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStyle2? = null,
)
