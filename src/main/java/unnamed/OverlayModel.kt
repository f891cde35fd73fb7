package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serializable data required to display an overlay.
 */
@Serializable
@SerialName("com.raltetia.network.model.OverlayModel")
data class OverlayModel<Children, Predicates>(
    /**
     * Whether the backdrop can be clicked to close the overlay.
     */
    val allowBackdropToClose: Boolean,

    /**
     * Optional styles of the overlay.
     */
    val styles: ConditionalStyles<OverlayElements, StyleEntry<OverlayStyleKey, Predicates>>? = null,

    /**
     * The elements to be rendered inside the overlay.
     */
    val children: List<Children>,
)
