package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a plugin's layout had reached (offer shown, dismissed), kept per plugin so a layout shown
 * again resumes there.
 */
@Serializable
@SerialName("com.raltetia.core.models.PluginViewState")
data class PluginViewState(
    val pluginId: String,
    val offerIndex: Int = 0,
    val isPluginDismissed: Boolean = false,
)
