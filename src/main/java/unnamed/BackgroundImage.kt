/*
 * Serializable background image record pairing a theme URL with an optional position and scale,
 * each null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type name stable even if this class is renamed.
 */
@Serializable
@SerialName("com.raltetia.network.model.BackgroundImage")
data class BackgroundImage(
    val url: ThemeUrl,
    val position: ImagePosition? = null,
    val scale: ImageScale? = null,
)
